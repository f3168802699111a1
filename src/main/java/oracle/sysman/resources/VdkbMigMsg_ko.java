/*
 * Supplies Korean text for the numeric message keys; ResourceBundle.getBundle chooses it for a
 * Korean locale.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbMigMsg_ko extends ListResourceBundle
implements VdkbMigMsgID
{
    
    // ------------------------------------------------------------------------------------------
    // Public Functions
    // ------------------------------------------------------------------------------------------
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys such as 3004 and 3005 have no row here, so a request for one goes to the parent bundle,
     * or ends in MissingResourceException if no bundle has it.
     */
    static final Object contents[][] =
    {
        { "3000", "변환" },
        { "3001", "이 작업은 딕셔너리 관리에서 로컬 관리 테이블스페이스로 변환합니다." },
        { "3002", "명시적: 객체가 계획에 명시적으로 포함되었습니다." },
                { "3003", "명시적" },

        { "3006", "변경: 객체가 하나 이상의 ALTER 문에 의해 수정되고 권한 및 롤이 부여되거나 취소됩니다." },
        { "3007", "삭제-재생성: ALTER 문으로 수행될 수 없는 변경 사항으로 인해 객체가 삭제된 후 재생성됩니다." },
        { "3008", "재구축: 객체가 하나 이상의 명령문에 의해 재구축되었습니다. (예: 전체 테이블스페이스 재구축)" },
        { "3009", "없음: 객체가 스크립트에 나타나지 않습니다." },
    };
}
