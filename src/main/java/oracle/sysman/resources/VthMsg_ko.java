/*
 * Supplies the Korean message table for the same VthMsg bundle, picked by getBundle for a Korean
 * locale through the _ko suffix, with the same numeric keys as the Japanese table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VthMsg_ko extends ListResourceBundle implements VthMsgID
{
  /**
   * Returns the static array itself, with no copy. ListResourceBundle reads it lazily on the first
   * lookup. A key missing here is sought in the parent bundle chain, and MissingResourceException
   * results if no bundle in that chain holds it.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The trailing comma after the last row is legal in a Java array initializer and adds no row, so
   * the table still has 43 pairs. In row 3111, {0} is filled from the first argument when the text
   * is formatted as a MessageFormat pattern.
   */
  static final  Object[][] contents = {
    {"2000", "이 데이터베이스는 현재 작동이 중지되어 있습니다."},
    {"3000", "Oracle DBA Studio"},
    {"3010", "트리에 데이터베이스 추가(&A)..."},
    {"3011", "트리에서 데이터베이스 제거(&V)"},
    {"3012", "로컬 선호 인증서 편집(&P)..."},    
    {"3013", "tnsnames.ora 파일 갱신..."},
    {"3100", "트리에 데이터베이스 추가"},
    {"3101", "네트 서비스 이름(&N):"},
    {"3102", "호스트 이름(&H):"},
    {"3103", "포트 번호(&P):"},
    {"3104", "SID(&S):"},
    {"3105", "수동으로 데이터베이스 추가(&M)"},
    {"3106", "로컬 tnsnames.ora 파일에서 선택된 데이터베이스 추가(&A)"},
    {"3107", "서비스 이름"},
    {"3108", "인증서"},
    {"3109", "tnsnames.ora 파일 구문 분석 실패"},
    {"3110", "SID, 호스트 이름, 포트 번호 및 서비스 필드는 모두 필수 필드입니다."},
    {"3111", "{0}에 위치함"},
    {"3112", "tnsnames.ora 파일 갱신을 실패했습니다. 해당 파일이 존재하고 읽기 권한을 갖고 있는지 확인하십시오."},
    {"3115", "tnsnames.ora 파일 갱신"},
    {"3116","다음은 OMS에 접속되었을 때만 관리 가능한 대상 데이터베이스 목록입니다. {0} 파일에 데이터베이스를 추가하여 데이터베이스에 직접 접속했을 때 해당 데이터베이스를 관리할 수 있습니다."},
    {"3117", "선호 인증서 로컬 저장"},
    {"3118", "\"선호 인증서 로컬 저장\"을 선택하면 Console이 암호를 로컬 파일에 암호화된 형식으로 저장합니다."},
    {"3120", "로컬 선호 인증서 편집"},
    {"3121", "사용자 이름(&U):"},
    {"3122", "암호(&P):"},
    {"3123", "암호 확인(&O):"},
    {"3124", "롤(&L):"},
    {"3125", "암호 확인 실패"},
    {"3126", "Console이 암호를 로컬 파일에 암호화된 형식으로 저장합니다."},
    {"3127", "서비스(&S)"},
    {"3128", "설정"},
    {"3129", "설정되지 않음"},
    {"3130", "Console이 OMS에 접속됨"},
    {"3131", "이제 Console이 OMS(Oracle Management Server)에 접속되었습니다. Console 네비게이터 트리에 데이터베이스를 추가하려면 Oracle Enterprise Manager Console에서 검색 마법사를 사용해야 합니다."},
    {"3132", "이 대화상자를 다음에 표시합니다."},
    {"3140", "Quick Tour"},    
    {"3141", "최신 기능"}, 
    {"3150", "데이터베이스"},
    {"3151", "로컬 선호 인증서로 저장(&C)"},
    {"3152", "Console이 암호를 로컬 파일에 암호화된 형식으로 저장합니다. 계속하겠습니까?"},
    {"3210", "트리에서 {0} 데이터베이스를 제거합니다. 계속하겠습니까?"},
    {"3211", "독립적으로 Console 실행"},

};
}
