<#-- the fields of a user, shared by the add and update screens; each error shows beside its field -->
<form id="user">
    <input type="hidden" name="id">
    <p><label>Name <input name="username"></label> <span class="error" id="error-username"></span></p>
    <p id="passwordRow"><label>Password <input type="password" name="password"></label> <span class="error" id="error-password"></span></p>
    <p><label>Sex <select name="sex"><option></option><option>male</option><option>female</option></select></label></p>
    <p><label>Birthday <input type="date" name="birthday"></label></p>
    <p><label>Address <input name="address"></label></p>
    <p><label>Info<br><textarea name="info" rows="3" cols="50"></textarea></label></p>
    <p><label>Photo <input name="photo" placeholder="file under /img/"></label></p>
    <button>Save</button>
</form>
<p><a href="/support/admin/user/userlist">Users</a></p>
<script>
const form = document.getElementById('user');
form.onsubmit = async event => {
    event.preventDefault();
    const user = read(form);
    try {
        await call(user.id ? 'PUT' : 'POST', user.id ? '/support/test/user/update' : '/support/test/user/add', user);
        location.href = '/support/admin/user/userlist';
    } catch (errors) {
        showErrors(errors);
    }
};
</script>
