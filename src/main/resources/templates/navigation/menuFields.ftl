<#-- the fields of a menu, shared by the new and edit screens -->
<p><label>Name <input name="name"></label> <span class="error" id="error-name"></span></p>
<p><label>URL <input name="url"></label></p>
<p><label>Parent <select name="parentID" id="parentID"></select></label></p>
<p><label>Kind <select name="isLeaf"><option value="0">master</option><option value="1">child</option></select></label></p>
<script>
async function loadMasters() {
    const masters = await call('GET', '/support/navigation/getMasterMenu');
    document.getElementById('parentID').innerHTML = '<option value="">none</option>'
        + masters.map(m => '<option value="' + m.id + '">' + esc(m.name) + '</option>').join('');
}
</script>
