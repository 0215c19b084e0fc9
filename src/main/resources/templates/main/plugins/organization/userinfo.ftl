<#import "/common/layout.ftl" as layout>
<@layout.page "User">
<img id="photo" alt="photo" width="96">
<table border="1" id="user"></table>
<p><a href="/support/admin/user/userlist">Users</a> <a href="/support/admin/user/${userId?c}/update">Edit</a></p>
<script>
call('GET', '/support/test/user/${userId?c}').then(user => {
    document.getElementById('photo').src = '/img/' + encodeURIComponent(user.photo);
    const rows = [['Id', user.id], ['Name', user.username], ['Sex', user.sex], ['Birthday', user.birthday],
        ['Address', user.address], ['Info', user.info], ['Photo', user.photo]];
    document.getElementById('user').innerHTML = rows.map(r => '<tr><th>' + r[0] + '</th><td>' + esc(r[1]) + '</td></tr>').join('');
});
</script>
</@layout.page>
