<#import "/common/layout.ftl" as layout>
<@layout.page "Pick an area">
<ul id="top"></ul>
<script>
function items(areas) {
    return areas.map(a => '<li><a href="#" data-id="' + a.id + '" onclick="pick(this)">' + esc(a.areaName) + '</a>'
        + (a.isLeaf === 0 ? ' <button onclick="openArea(this, ' + a.id + ')">Sub areas</button><ul></ul>' : '') + '</li>').join('');
}
async function openArea(button, id) {
    button.nextElementSibling.innerHTML = items(await call('GET', '/plugin/org/fetchSubArea?id=' + id));
}
function pick(link) {
    window.opener.pickArea(link.dataset.id, link.textContent);
    window.close();
}
call('GET', '/plugin/org/fetchTopArea').then(areas => document.getElementById('top').innerHTML = items(areas));
</script>
</@layout.page>
