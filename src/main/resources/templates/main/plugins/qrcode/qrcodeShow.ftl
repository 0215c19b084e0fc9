<#import "/common/layout.ftl" as layout>
<@layout.page "QR code">
<img id="qrcode" alt="QR code">
<p><a href="/plugin/qrcode/makerShow">Make another</a></p>
<script>
// the file keeps the user's name, so the time keeps a new code from being shown from the cache
call('GET', '/plugin/qrcode/fetchPath').then(path => document.getElementById('qrcode').src = path + '?' + Date.now());
</script>
</@layout.page>
