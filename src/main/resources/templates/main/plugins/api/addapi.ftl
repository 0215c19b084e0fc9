<#import "/common/layout.ftl" as layout>
<@layout.page "Add an API">
<#include "apiForm.ftl">
</@layout.page>
