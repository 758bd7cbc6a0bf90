javascript:/* The page's side of the app's JS bridge, injected by BridgeWebViewClient after each page load.
 A page calls NativeBridge.invoke(name, params, callback) or NativeBridge.on(name, params, callback);
 the call goes to the app's bridge object androidJsObject (XXWebOperationManager) as JSON text, and
 each answer comes back as NativeBridge.callback(name, method, json), handed to that callback.
 Loaded as a javascript: URL, so it holds no line comments and no percent signs. */
(function () {
    if (window.NativeBridge) return;
    var callbacks = {};
    function send(method, name, params, callback) {
        callbacks[method + ':' + name] = callback;
        window.androidJsObject[method](name, JSON.stringify(params || {}));
    }
    window.NativeBridge = {
        invoke: function (name, params, callback) { send('invoke', name, params, callback); },
        on: function (name, params, callback) { send('on', name, params, callback); },
        callback: function (name, method, json) {
            var callback = callbacks[method + ':' + name];
            if (callback) callback(JSON.parse(json));
        }
    };
    document.dispatchEvent(new Event('NativeBridgeReady'));
})();
