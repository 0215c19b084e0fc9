<#import "/common/layout.ftl" as layout>
<@layout.page "Edit a user">
<#include "userForm.ftl">
<script>
// the name and the stored password are kept as they are
form.username.readOnly = true;
document.getElementById('passwordRow').hidden = true;
call('GET', '/support/test/user/${userId?c}').then(user => fill(form, user));
</script>
</@layout.page>
