// ${functionName}: loads one row into the form and saves it
var form = document.getElementById('form');
var id = new URLSearchParams(location.search).get('id');

if (id) {
    fetch('/${urlPrefix}/get/' + id, {credentials: 'same-origin'}).then(function (response) {
        return response.json();
    }).then(function (row) {
        Array.prototype.forEach.call(form.elements, function (field) {
            if (field.name) {
                field.value = row[field.name] == null ? '' : row[field.name];
            }
        });
    });
}

form.onsubmit = function (event) {
    event.preventDefault();
    var row = {};
    Array.prototype.forEach.call(form.elements, function (field) {
        if (field.name) {
            row[field.name] = field.value === '' ? null : field.value;
        }
    });
    fetch('/${urlPrefix}/save', {
        method: 'POST',
        credentials: 'same-origin',
        headers: {'Content-Type': 'application/json'},
        body: JSON.stringify(row)
    }).then(function () {
        location.href = '/${urlPrefix}/toList';
    });
};
