package jp.co.teldatix.coreports.events;

/**
 *  リスナーイベントとして登録するオブジェクトは、当インターフェースを実装している必要があります。
 */
public interface IEventListener {
}
