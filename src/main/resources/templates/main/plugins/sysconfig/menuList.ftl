<#import "/common/layout.ftl" as layout>
<@layout.page "Menu">
<p><a href="/support/navigation/createShow">New menu</a></p>
<table border="1">
    <thead><tr><th>Id</th><th>Name</th><th>URL</th><th>Parent</th><th>Children</th><th></th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<form id="menu" hidden>
    <h2>Edit menu</h2>
    <input type="hidden" name="id">
    <#include "/navigation/menuFields.ftl">
    <button>Save</button>
</form>
<script>
const form = document.getElementById('menu');
async function load() {
    const menus = await call('GET', '/support/navigation/getAllMenu');
    const rows = [];
    for (const m of menus) {
        const children = m.isLeaf === 0 ? await call('GET', '/support/navigation/' + m.id + '/getChildMenu') : [];
        rows.push('<tr><td>' + m.id + '</td><td>' + esc(m.name) + '</td><td>' + esc(m.url) + '</td><td>' + esc(m.parentID)
            + '</td><td>' + children.map(c => esc(c.name)).join(', ') + '</td><td><button onclick="edit(' + m.id + ')">Edit</button> '
            + '<a href="/support/navigation/' + m.id + '/delete" onclick="return confirm(\'Delete this menu?\')">Delete</a></td></tr>');
    }
    document.getElementById('rows').innerHTML = rows.join('');
}
async function edit(id) {
    await loadMasters();
    fill(form, await call('GET', '/support/navigation/' + id + '/getMenuInfo'));
    form.hidden = false;
}
form.onsubmit = async event => {
    event.preventDefault();
    try {
        await call('POST', '/support/navigation/modify', read(form));
        form.hidden = true;
        load();
    } catch (error) {
        showErrors(error);
    }
};
load();
</script>
</@layout.page>
