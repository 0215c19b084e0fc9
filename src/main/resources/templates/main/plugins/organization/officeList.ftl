<#import "/common/layout.ftl" as layout>
<@layout.page "Departments">
<p><a href="/plugin/org/createShow">New department</a></p>
<table border="1">
    <thead><tr><th>Id</th><th>Name</th><th>Area</th><th></th></tr></thead>
    <tbody id="top"></tbody>
</table>
<div id="opened" hidden>
    <h2 id="name"></h2>
    <h3>Sub departments</h3>
    <table border="1">
        <thead><tr><th>Id</th><th>Name</th><th>Area</th><th></th></tr></thead>
        <tbody id="sub"></tbody>
    </table>
    <h3>Staff</h3>
    <table border="1">
        <thead><tr><th>User</th><th>Sex</th><th>Department</th><th>Parent</th><th>Area</th></tr></thead>
        <tbody id="staff"></tbody>
    </table>
</div>
<form id="edit" hidden>
    <h2>Edit department</h2>
    <label>Name <input name="fullName" required></label>
    <button>Save</button>
</form>
<script>
const shown = {};
function rows(infos) {
    return infos.map(i => {
        const d = i.department;
        shown[d.id] = d;
        return '<tr><td>' + d.id + '</td><td>' + esc(d.fullName) + '</td><td>' + esc(i.areaName) + '</td><td>'
            + '<button onclick="openOrg(' + d.id + ')">Open</button> <button onclick="edit(' + d.id + ')">Edit</button> '
            + '<button onclick="remove(' + d.id + ')">Delete</button></td></tr>';
    }).join('');
}
async function load() {
    document.getElementById('top').innerHTML = rows(await call('GET', '/plugin/org/getTopOrg'));
}
async function openOrg(id) {
    document.getElementById('opened').hidden = false;
    document.getElementById('name').textContent = shown[id].fullName;
    document.getElementById('sub').innerHTML = rows(await call('GET', '/plugin/org/getSubOrg?id=' + id));
    const staff = await call('GET', '/plugin/org/' + id + '/getUserInfo');
    document.getElementById('staff').innerHTML = staff.map(s => '<tr><td>' + esc(s.user.username) + '</td><td>' + esc(s.user.sex)
        + '</td><td>' + esc(s.departmentInfo.department.fullName) + '</td><td>' + esc(s.departmentInfo.parentName)
        + '</td><td>' + esc(s.departmentInfo.areaName) + '</td></tr>').join('');
}
const form = document.getElementById('edit');
let editing;
function edit(id) {
    editing = shown[id];
    form.hidden = false;
    form.fullName.value = editing.fullName;
}
form.onsubmit = async event => {
    event.preventDefault();
    editing.fullName = form.fullName.value;
    location.href = await call('POST', '/plugin/org/update', editing);
};
async function remove(id) {
    if (confirm('Delete this department?')) location.href = await call('POST', '/plugin/org/' + id + '/deleteOrg');
}
load();
</script>
</@layout.page>
