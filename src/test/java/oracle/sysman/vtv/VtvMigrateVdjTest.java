package oracle.sysman.vtv;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

import oracle.sysman.emSDK.common.taskLibrary.database.RunSQLPlus;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxx.VxxxString;

import org.junit.jupiter.api.Test;

/**
 * The job migration of an earlier repository: an old SQL*Plus task becomes the task library's
 * task (its script's carriage returns made blanks), and the tasks of a job are kept encrypted
 * under the trimmed, upper-cased key, from which the new job system reads them back.
 */
class VtvMigrateVdjTest
{
  @Test
  void sqlPlusTaskMigrated() throws Exception
  {
    VniTaskInfo info = VtvMigrateVdj.BuildTaskInfo("OracleEMRunSQLPlus",
                                                   new Object[] {"-s", "select 1\r\nfrom dual;"},
                                                   "true", "scott", "tiger", "NORMAL");
    byte[] kept = VtvMigrateVdj.SerializeTaskInfo(new VniTaskInfo[] {info}, " orcl ");

    byte[] plain = new VxxdCrypt().decryptAsByteArray(kept, VxxxString.getBytes("ORCL"));
    VniTaskInfo[] tasks = (VniTaskInfo[])new ObjectInputStream(new ByteArrayInputStream(plain)).readObject();
    RunSQLPlus task = new RunSQLPlus();
    task.setTaskInfo(tasks[0]);
    assertEquals("select 1 \nfrom dual;", task.getScript());
    assertEquals("-s", task.getParameters());
    assertEquals("true", task.getOverride());
  }
}
