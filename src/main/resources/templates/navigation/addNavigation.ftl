<#import "/common/layout.ftl" as layout>
<@layout.page "New menu">
<form id="menu">
    <#include "menuFields.ftl">
    <button>Save</button>
</form>
<p><a href="/support/navigation/menuList">Menu</a></p>
<script>
const form = document.getElementById('menu');
form.onsubmit = async event => {
    event.preventDefault();
    try {
        await call('POST', '/support/navigation/create', read(form));
        location.href = '/support/navigation/menuList';
    } catch (error) {
        showErrors(error);
    }
};
loadMasters();
</script>
</@layout.page>
