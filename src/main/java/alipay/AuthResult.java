/*
 * Wraps the map returned after an authorization: the constructor copies resultStatus, result and
 * memo, then walks the &-separated result string for its result_code entry. The caller decides
 * through removeBrackets whether one pair of surrounding double quotes comes off that value. A
 * null map or a null result leaves the fields that were not read as null.
 */
package alipay;

import java.util.Map;

/**
 * 支付宝授权结果：resultStatus、result、memo 取自结果 Map，result_code 取自 result 中的
 * key=value&... 串；removeBrackets 时去掉值两侧的引号。
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (result == null) {
            return;
        }
        // Every pair is checked, so when result_code appears twice the last one wins; a result
        // with no & is handled as a single pair.
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                resultCode = pair.substring("result_code=".length());
                // For result_code="x1" this gives x1 with removeBrackets and "x1" without. The
                // length check keeps a lone quote, which both starts and ends with a quote, away
                // from substring(1, 0), which would throw.
                if (removeBrackets && resultCode.length() >= 2 && resultCode.startsWith("\"") && resultCode.endsWith("\"")) {
                    resultCode = resultCode.substring(1, resultCode.length() - 1);
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "resultCode={" + resultCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo + "}; result={" + result + "}";
    }
}
