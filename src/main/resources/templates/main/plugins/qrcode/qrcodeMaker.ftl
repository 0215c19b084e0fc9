<#import "/common/layout.ftl" as layout>
<@layout.page "QR code maker">
<form id="qrcode">
    <p><label>Content<br><textarea name="content" rows="4" cols="50" required></textarea></label></p>
    <p><label>Error correction <select name="errorCorrectionLevel">
        <option>L</option><option selected>M</option><option>Q</option><option>H</option></select></label></p>
    <p><label>Size <input type="number" name="size" value="300" min="21" max="2000"></label> pixels</p>
    <button>Make</button>
</form>
<script>
const form = document.getElementById('qrcode');
form.onsubmit = async event => {
    event.preventDefault();
    await call('POST', '/plugin/qrcode/qrcodeMaker', read(form));
    location.href = '/plugin/qrcode/qrcodeShow';
};
</script>
</@layout.page>
