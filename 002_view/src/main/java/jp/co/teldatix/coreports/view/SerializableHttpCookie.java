/*
 * Copies every attribute of an HttpCookie into final fields so the cookie can be serialized and
 * rebuilt later. The relative max age becomes an absolute expiry when the cookie is copied and
 * becomes remaining seconds again when it is restored, so the time spent stored counts against the
 * cookie.
 */
package jp.co.teldatix.coreports.view;

import java.io.Serializable;
import java.net.HttpCookie;

/**
 * HttpCookie を保存するためのシリアライズ可能な写しです。
 * HttpCookie は作成時刻を公開しないため、有効期限を絶対時刻で持ち、復元時に残り秒数へ戻します。
 */
public class SerializableHttpCookie implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final String value;
    private final String comment;
    private final String commentURL;
    private final String domain;
    private final String path;
    private final String portlist;
    private final boolean secure;
    private final boolean httpOnly;
    private final int version;
    private final boolean discard;
    private final long maxAge;
    /** 有効期限(ミリ秒)。maxAge が -1 の場合は使用しません。 */
    private final long expiry;

    public SerializableHttpCookie(HttpCookie cookie) {
        name = cookie.getName();
        value = cookie.getValue();
        comment = cookie.getComment();
        commentURL = cookie.getCommentURL();
        domain = cookie.getDomain();
        path = cookie.getPath();
        portlist = cookie.getPortlist();
        secure = cookie.getSecure();
        httpOnly = cookie.isHttpOnly();
        version = cookie.getVersion();
        discard = cookie.getDiscard();
        maxAge = cookie.getMaxAge();
        // For example, maxAge 3600 copied at time T gives an expiry of T + 3,600,000 ms.
        expiry = System.currentTimeMillis() + maxAge * 1000L;
    }

    /**
     * HttpCookie に戻します。期限切れのクッキーは maxAge が 0 になります。
     *
     * @return HttpCookie
     */
    public HttpCookie toHttpCookie() {
        HttpCookie cookie = new HttpCookie(name, value);
        cookie.setComment(comment);
        cookie.setCommentURL(commentURL);
        cookie.setDomain(domain);
        cookie.setPath(path);
        cookie.setPortlist(portlist);
        cookie.setSecure(secure);
        cookie.setHttpOnly(httpOnly);
        cookie.setVersion(version);
        cookie.setDiscard(discard);
        // A max age of -1 is a session cookie with no fixed expiry and is kept as it is.
        if (maxAge == -1) {
            cookie.setMaxAge(-1);
        } else {
            // If that cookie is restored 1,000 s after it was copied, it gets (3,600,000 −
            // 1,000,000) / 1000 = 2600 s. Once the expiry has passed the difference is negative
            // and is clamped to 0.
            cookie.setMaxAge(Math.max(0, (expiry - System.currentTimeMillis()) / 1000L));
        }
        return cookie;
    }
}
