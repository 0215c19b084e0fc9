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
    const done = document.getElementById('done');
    try {
        await call('POST', '/support/codegen/generate', model);
        done.textContent = 'Generated: the files are written under generatecodefile/ beside the templates.';
    } catch (failed) {
        done.textContent = 'Not all generated: a field is missing, a file already stands there and is kept, or a file could not be written.';
    }
};
addColumn();
</script>
</@layout.page>
