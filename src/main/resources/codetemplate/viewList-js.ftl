// ${functionName}: lists the rows and deletes one
var fields = ['id'<#list columns![] as column>, '${column.name}'</#list>];

function load() {
    fetch('/${urlPrefix}/list', {credentials: 'same-origin'}).then(function (response) {
        return response.json();
    }).then(function (rows) {
        var table = document.getElementById('rows');
        while (table.rows.length > 1) {
            table.deleteRow(1);
        }
        rows.forEach(function (row) {
            var line = table.insertRow();
            fields.forEach(function (field) {
                line.insertCell().textContent = row[field] == null ? '' : row[field];
            });
            var actions = line.insertCell();
            actions.innerHTML = '<a href="/${urlPrefix}/toForm?id=' + row.id + '">Edit</a> <button>Delete</button>';
            actions.querySelector('button').onclick = function () {
                remove(row.id);
            };
        });
    });
}

function remove(id) {
    if (confirm('Delete?')) {
        fetch('/${urlPrefix}/delete/' + id, {method: 'DELETE', credentials: 'same-origin'}).then(load);
    }
}

load();
