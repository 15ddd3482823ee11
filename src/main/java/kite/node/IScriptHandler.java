package kite.node;

public interface IScriptHandler {
    String getScriptPath();

    Object exeScript(String clazzName) throws Exception;
}
