<#import "/common/layout.ftl" as layout>
<@layout.page "APIs">
<label>Module <select id="mould" onchange="load()"></select></label>
<a id="add" href="#">Add an API</a>
<table border="1">
    <thead><tr><th>Id</th><th>Name</th><th>Description</th><th>Provider</th><th></th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p><a href="/support/mould/toList">Modules</a></p>
<script>
const select = document.getElementById('mould');
async function load() {
    const mouldId = select.value;
    document.getElementById('add').href = '/support/api/toAdd?mouldId=' + mouldId;
    const apis = mouldId ? await call('GET', '/support/api/query/' + mouldId) : [];
    document.getElementById('rows').innerHTML = apis.map(a => '<tr><td>' + a.id + '</td><td>' + esc(a.apiName)
        + '</td><td>' + esc(a.description) + '</td><td>' + esc(a.provider) + '</td><td><a href="/support/api/toShow/' + a.id
        + '">Show</a> <a href="/support/api/toEdit/' + a.id + '">Edit</a></td></tr>').join('');
}
call('GET', '/support/mould/getAllMould').then(moulds => {
    select.innerHTML = moulds.map(m => '<option value="' + m.id + '">' + esc(m.mouldName) + '</option>').join('');
    const chosen = new URLSearchParams(location.search).get('mouldId');
    if (chosen) select.value = chosen;
    load();
});
</script>
</@layout.page>
