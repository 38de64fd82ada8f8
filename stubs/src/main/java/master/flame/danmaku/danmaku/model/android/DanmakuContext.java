// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which Maven Central does not serve: the
// settings of a danmaku (bullet comment) layer. The app only declares a field of this type.
package master.flame.danmaku.danmaku.model.android;

public class DanmakuContext {
}
