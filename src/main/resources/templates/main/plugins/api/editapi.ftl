<#import "/common/layout.ftl" as layout>
<@layout.page "Edit an API">
<#include "apiForm.ftl">
<script>
call('GET', '/support/api/show/${id?c}').then(api => fill(form, api));
</script>
</@layout.page>
