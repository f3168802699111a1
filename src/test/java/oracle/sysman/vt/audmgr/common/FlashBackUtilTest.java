package oracle.sysman.vt.audmgr.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The flashback query that the fine-grained audit report builds from an audited statement and its
 * bind values: the statement is turned into a select of the rows it touched.
 */
class FlashBackUtilTest
{
  @Test
  void deleteKeepsItsLiteralsAndBindsEachPlaceholder()
  {
    assertEquals("select * from emp where job = 'Clerk' and ename = 'Smith' and deptno = '20'",
        FlashBackUtil.parseQuery("delete from emp where job = 'Clerk' and ename = :b1 and deptno = :b10",
            "#1(5):Smith #2(2):20"));
  }

  @Test
  void updateFindsEveryPlaceholderOfItsAssignmentList()
  {
    assertEquals("select * from emp  where  empno='7369'",
        FlashBackUtil.parseQuery("update emp set sal=:b1,comm=:b2 where empno=:b3",
            "#1(4):1000 #2(3):300 #3(4):7369"));
  }
}
