<#import "/common/layout.ftl" as layout>
<@layout.page "New department">
<form id="org">
    <p><label>Full name <input name="fullName" required></label></p>
    <p>Parent <input id="parentName" readonly placeholder="none: a top department">
        <input type="hidden" name="parentId">
        <button type="button" onclick="window.open('/plugin/org/orgList4Add', 'pick', 'width=500,height=500')">Pick</button>
        <button type="button" onclick="pickOrg('', '')">None</button></p>
    <p>Area <input id="areaName" readonly>
        <input type="hidden" name="areaId">
        <button type="button" onclick="window.open('/plugin/org/areaList4Add', 'pick', 'width=500,height=500')">Pick</button></p>
    <p id="warning"></p>
    <button>Save</button>
</form>
<p><a href="/plugin/org/orgList">Departments</a></p>
<script>
const form = document.getElementById('org');
// called by the pick windows
function pickOrg(id, name) {
    form.parentId.value = id;
    document.getElementById('parentName').value = name;
}
function pickArea(id, name) {
    form.areaId.value = id;
    document.getElementById('areaName').value = name;
}
form.onsubmit = async event => {
    event.preventDefault();
    const department = read(form);
    department.isLeaf = department.parentId ? 1 : 0;
    if (department.areaId && await call('GET', '/plugin/org/check?areaId=' + department.areaId)) {
        document.getElementById('warning').textContent = 'This area already has a department: pick another one.';
        return;
    }
    location.href = await call('POST', '/plugin/org/create', department);
};
</script>
</@layout.page>
