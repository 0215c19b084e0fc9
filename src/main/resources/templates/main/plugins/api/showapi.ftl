<#import "/common/layout.ftl" as layout>
<@layout.page "API">
<table border="1" id="api"></table>
<p><a id="back" href="/support/api/toApiManage">APIs</a> <a href="/support/api/toEdit/${id?c}">Edit</a></p>
<script>
call('GET', '/support/api/show/${id?c}').then(api => {
    const rows = [['Id', api.id], ['Name', api.apiName], ['Description', api.description],
        ['Input parameters', api.inPar], ['Output parameters', api.outPar], ['Provider', api.provider]];
    document.getElementById('api').innerHTML = rows.map(r => '<tr><th>' + r[0] + '</th><td><pre>' + esc(r[1]) + '</pre></td></tr>').join('');
    document.getElementById('back').href += '?mouldId=' + api.mouldId;
});
</script>
</@layout.page>
