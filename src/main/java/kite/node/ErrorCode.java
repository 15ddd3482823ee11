package kite.node;

import msg.common.BErrorCode;

public enum ErrorCode {
    Success(0, "成功"),
    JsonParseFail(11, "Json解析错误"),
    VerifyConfigFail(12, "校验配置失败"),
    UpdateConfigFail(13, "更新配置失败"),
    ScriptNotSupport(14, "不支持脚本执行"),
    ExeScriptExist(15, "脚本已经存在"),
    ExeScriptFail(16, "执行脚本失败"),
    ;

    public final int code;
    public final String desc;

    ErrorCode(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public BErrorCode makeError() {
        return makeError(desc);
    }

    public BErrorCode makeError(String desc) {
        return new BErrorCode(code, desc);
    }

    public void updateError(BErrorCode dst) {
        updateError(dst, desc);
    }

    public void updateError(BErrorCode dst, String desc) {
        dst.code = code;
        dst.desc = desc;
    }
}
