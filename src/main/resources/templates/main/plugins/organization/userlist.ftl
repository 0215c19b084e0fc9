<#import "/common/layout.ftl" as layout>
<@layout.page "Users">
<form id="search"><input name="keyword" placeholder="name"> <button>Search</button></form>
<p><a href="/support/admin/user/add">Add a user</a></p>
<table border="1">
    <thead><tr><th>Id</th><th>Name</th><th>Sex</th><th>Birthday</th><th>Address</th><th></th></tr></thead>
    <tbody id="rows"></tbody>
</table>
<p><button id="previous" onclick="load(page - 1)">Previous</button> <span id="at"></span>
    <button id="next" onclick="load(page + 1)">Next</button></p>
<script>
let page = 0;
async function load(number) {
    page = number;
    const keyword = document.getElementById('search').keyword.value;
    const result = await call('GET', '/support/test/user/users/' + page + (keyword ? '/' + encodeURIComponent(keyword) : ''));
    if (!result.content.length && page > 0) return load(page - 1);
    document.getElementById('rows').innerHTML = result.content.map(u => '<tr><td>' + u.id + '</td><td>' + esc(u.username)
        + '</td><td>' + esc(u.sex) + '</td><td>' + esc(u.birthday) + '</td><td>' + esc(u.address) + '</td><td>'
        + '<a href="/support/admin/user/' + u.id + '/userdetail">Detail</a> <a href="/support/admin/user/' + u.id + '/update">Edit</a> '
        + '<button onclick="remove(' + u.id + ')">Delete</button></td></tr>').join('');
    document.getElementById('at').textContent = 'page ' + (page + 1) + ' of ' + result.totalPages;
    document.getElementById('previous').disabled = !result.hasPrvPage;
    document.getElementById('next').disabled = !result.hasNextPage;
}
async function remove(id) {
    if (confirm('Delete this user?')) {
        await call('DELETE', '/support/test/user/delete/' + id);
        load(page);
    }
}
document.getElementById('search').onsubmit = event => {
    event.preventDefault();
    load(0);
};
load(0);
</script>
</@layout.page>
