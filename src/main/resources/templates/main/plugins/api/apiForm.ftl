<#-- the fields of an API, shared by the add and edit screens -->
<p>Module: ${mouldName?html}</p>
<form id="api">
    <input type="hidden" name="id">
    <p><label>Name <input name="apiName" required></label></p>
    <p><label>Description <input name="description"></label></p>
    <p><label>Input parameters<br><textarea name="inPar" rows="4" cols="60"></textarea></label></p>
    <p><label>Output parameters<br><textarea name="outPar" rows="4" cols="60"></textarea></label></p>
    <p><label>Provider <input name="provider"></label></p>
    <button>Save</button>
</form>
<script>
const form = document.getElementById('api');
form.onsubmit = async event => {
    event.preventDefault();
    const api = read(form);
    api.mouldId = ${mouldId?c};
    await call(api.id ? 'PUT' : 'POST', api.id ? '/support/api/update' : '/support/api/add', api);
    location.href = '/support/api/toApiManage?mouldId=${mouldId?c}';
};
</script>
