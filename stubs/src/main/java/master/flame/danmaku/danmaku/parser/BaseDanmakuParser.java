// Stand-in for DanmakuFlameMaster (master.flame.danmaku), which Maven Central does not serve: the
// parser that turns a source into danmaku items. The app only declares a field of this type.
package master.flame.danmaku.danmaku.parser;

public abstract class BaseDanmakuParser {
}
