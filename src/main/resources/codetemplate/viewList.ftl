<!DOCTYPE html>
<html>
<head>
<meta charset="utf-8">
<title>${functionName?html}</title>
</head>
<body>
<h1>${functionName?html}</h1>
<p><a href="/${urlPrefix}/toForm">Add</a></p>
<table border="1" id="rows">
    <tr><th>Id</th><#list columns![] as column><th>${column.name}</th></#list><th></th></tr>
</table>
<script src="/js/app/${ClassName}/${className}List.js"></script>
</body>
</html>
