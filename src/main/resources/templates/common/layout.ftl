<#-- the frame of every screen, with the few helpers their scripts share -->
<#macro page title>
<!DOCTYPE html>
<html>
<head>
<meta charset="utf-8">
<title>${title?html}</title>
<script>
// calls one of the JSON handlers; a failed answer, or one marked unsuccessful, is thrown with its body
async function call(method, url, body) {
    const options = {method: method, credentials: 'same-origin', headers: {'Content-Type': 'application/json'}};
    if (body !== undefined) options.body = JSON.stringify(body);
    const response = await fetch(url, options);
    const type = response.headers.get('Content-Type') || '';
    const data = type.indexOf('json') >= 0 ? await response.json() : await response.text();
    if (!response.ok || data.success === false) throw data;
    return data;
}
function esc(value) {
    return value == null ? '' : String(value).replace(/[&<>"']/g, c => '&#' + c.charCodeAt(0) + ';');
}
// the named fields of a form as an object, empty ones as null
function read(form) {
    const data = {};
    for (const field of form.elements) if (field.name) data[field.name] = field.value === '' ? null : field.value;
    return data;
}
function fill(form, data) {
    for (const field of form.elements) if (field.name) field.value = data[field.name] == null ? '' : data[field.name];
}
// shows each error beside its field, in the element with id "error-<field>": a list of {filed, errorMsg},
// or the refusal of a @Valid body, whose errors carry field and defaultMessage
function showErrors(errors) {
    if (!Array.isArray(errors)) {
        errors = ((errors && errors.errors) || []).map(e => ({filed: e.field, errorMsg: e.defaultMessage}));
    }
    for (const e of document.querySelectorAll('.error')) e.textContent = '';
    for (const error of errors) {
        const target = document.getElementById('error-' + error.filed);
        if (target) target.textContent = error.errorMsg;
    }
}
</script>
</head>
<body>
<h1>${title?html}</h1>
<#nested>
</body>
</html>
</#macro>
