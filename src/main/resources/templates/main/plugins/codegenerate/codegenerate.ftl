<#import "/common/layout.ftl" as layout>
<@layout.page "Code generator">
<form id="generate">
    <p><label>Package <input name="packageName" required placeholder="com.ixdarel.shop"></label></p>
    <p><label>Module <input name="moduleName" required></label></p>
    <p><label>Sub-module <input name="subModuleName"></label></p>
    <p><label>Class <input name="className" required></label></p>
    <p><label>Author <input name="classAuthor"></label></p>
    <p><label>Function <input name="functionName" required></label></p>
    <p><label>Table <input name="tableName" placeholder="module_class when empty"></label></p>
    <table border="1">
        <thead><tr><th>Column</th><th>Java type</th></tr></thead>
        <tbody id="columns"></tbody>
    </table>
    <p><button type="button" onclick="addColumn()">Add a column</button> <button>Generate</button></p>
</form>
<p id="done"></p>
<script>
const form = document.getElementById('generate');
const types = ['String', 'Integer', 'Long', 'Double', 'Boolean', 'java.util.Date', 'java.math.BigDecimal'];
function addColumn() {
    document.getElementById('columns').insertAdjacentHTML('beforeend', '<tr><td><input class="column" required></td><td><select>'
        + types.map(t => '<option>' + t + '</option>').join('') + '</select></td></tr>');
}
form.onsubmit = async event => {
    event.preventDefault();
    const model = read(form);
    model.columns = [...document.querySelectorAll('#columns tr')].map(row =>
        ({name: row.querySelector('input').value, javaType: row.querySelector('select').value}));
    await call('POST', '/support/codegen/generate', model);
    document.getElementById('done').textContent = 'Sent: the files are written under generatecodefile/ beside the templates; existing files are kept.';
};
addColumn();
</script>
</@layout.page>
