<#import "/common/layout.ftl" as layout>
<@layout.page "Add a user">
<#include "userForm.ftl">
</@layout.page>
