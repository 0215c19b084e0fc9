<#import "/common/layout.ftl" as layout>
<@layout.page "Modules">
<table border="1">
    <thead><tr><th>Id</th><th>Name</th><th>Description</th><th></th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<h2>Module</h2>
<form id="mould">
    <input type="hidden" name="id">
    <label>Name <input name="mouldName" required></label>
    <label>Description <input name="mouldDesc"></label>
    <button>Save</button> <button type="reset">New</button>
</form>
<script>
const form = document.getElementById('mould');
let moulds = [];
async function load() {
    moulds = await call('GET', '/support/mould/getAllMould');
    document.getElementById('rows').innerHTML = moulds.map(m => '<tr><td>' + m.id + '</td><td>' + esc(m.mouldName)
        + '</td><td>' + esc(m.mouldDesc) + '</td><td><a href="/support/api/toApiManage?mouldId=' + m.id + '">APIs</a> '
        + '<button onclick="edit(' + m.id + ')">Edit</button> <button onclick="remove(' + m.id + ')">Delete</button></td></tr>').join('');
}
function edit(id) {
    fill(form, moulds.find(m => m.id === id));
}
async function remove(id) {
    if (confirm('Delete this module?')) {
        await call('DELETE', '/support/mould/delete/' + id);
        load();
    }
}
// reset leaves a hidden input's value as it was set, so a New or a Save after an Edit empties the id itself
form.onreset = () => { form.elements.id.value = ''; };
form.onsubmit = async event => {
    event.preventDefault();
    const mould = read(form);
    await call(mould.id ? 'PUT' : 'POST', mould.id ? '/support/mould/update' : '/support/mould/add', mould);
    form.reset();
    load();
};
load();
</script>
</@layout.page>
