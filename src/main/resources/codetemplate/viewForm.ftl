<!DOCTYPE html>
<html>
<head>
<meta charset="utf-8">
<title>${functionName?html}</title>
</head>
<body>
<h1>${functionName?html}</h1>
<form id="form">
    <input type="hidden" name="id">
<#list columns![] as column>
    <p><label>${column.name} <input name="${column.name}"></label></p>
</#list>
    <button>Save</button>
</form>
<p><a href="/${urlPrefix}/toList">List</a></p>
<script src="/js/app/${ClassName}/${className}Form.js"></script>
</body>
</html>
