<#import "/common/layout.ftl" as layout>
<@layout.page "Pick a department">
<table border="1">
    <thead><tr><th>Id</th><th>Name</th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<script>
call('GET', '/plugin/org/getOrgList').then(orgs => {
    document.getElementById('rows').innerHTML = orgs.map(o => '<tr><td>' + o.id + '</td><td><a href="#" data-id="' + o.id
        + '" onclick="pick(this)">' + esc(o.fullName) + '</a></td></tr>').join('');
});
function pick(link) {
    window.opener.pickOrg(link.dataset.id, link.textContent);
    window.close();
}
</script>
</@layout.page>
