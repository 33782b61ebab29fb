package jp.co.teldatix.coreports.viewtest;

/**
 * テスト JVM のシステム・クラスローダ (-Djava.system.class.loader, 002_view/pom.xml)。
 * ビューアのテストクラスはビューアと同じパッケージにあり、先にディレクトリから読まれるとパッケージの版
 * (Implementation-Version) が空になります。そこでテストクラスより先にビューアのクラスを jar から読み、
 * パッケージを jar のマニフェストで定義させます。クラスの読み込みはすべて親に任せます。
 */
public class ViewerFirstLoader extends ClassLoader {

    public ViewerFirstLoader(ClassLoader parent) throws ClassNotFoundException {
        super(parent);
        Class.forName("jp.co.teldatix.coreports.view.CrView", false, parent);
    }
}
