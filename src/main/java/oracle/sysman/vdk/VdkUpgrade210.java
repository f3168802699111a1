/*
 * Moves repository data from XP_-named tables to VDK_-named tables. It first recreates three VDK
 * sequences so they continue from the current values of their XP counterparts. It then copies
 * objects into vdk_object, links each vdk_synonym row to the object it names, remaps vdk_index
 * flag bits and copies shared SQL text into vdk_sql. Only after that copying is committed does it
 * drop the old XP_ and SMP_TBLSP_ objects and delete two old smp_vds_repos_version rows, since the
 * copy steps read from the objects being dropped.
 */
package oracle.sysman.vdk;

import java.io.ByteArrayInputStream;
import java.sql.Date;

import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.ResultSet;
import oracle.sysman.emSDK.repository.repmgr.Statement;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;

public class VdkUpgrade210 extends JavaActionBase implements UpgradeAction
{
  public void upgrade(
    String fromVersion,
    int fromMajor,
    int fromMinor
   )
    throws RepositoryActionException, InterruptedException
  {
    startTransaction();

    // One counter runs across the object copy, synonym and index steps, so the 10-row dot and
    // 100-row commit points carry on from one step to the next instead of restarting.
    long total = 0;

/* Create sequences */

    long seq_no;
    // Reading nextval consumes a value, and the new sequence starts at that same number; the loop
    // body runs once for each row returned from dual.
    ResultSet rset = executeQuery("SELECT xp_journal_seq.nextval FROM dual");

    while (rset.next())
    {
      seq_no = rset.getLong(1);

      // The drop fails when the sequence does not exist yet; that error is ignored so the create
      // still runs.
      try { executeDDL("DROP SEQUENCE vdk_journal_seq"); } catch (Exception ignored) {}

      StringBuffer sequence = new StringBuffer();
      sequence.append("create sequence vdk_journal_seq ");
      sequence.append("start with "); 
      sequence.append((new Long(seq_no)).toString());
      sequence.append(" increment by 1 ");
      sequence.append("nominvalue ");
      sequence.append("maxvalue ");
      // Journal numbers wrap around: the maximum is the start plus 999999999 and the sequence
      // cycles, so a start of 5000 gives maxvalue 1000004999.
      sequence.append(new Long(seq_no + 999999999).toString());
      sequence.append(" order ");
      sequence.append("cycle ");
      sequence.append("cache 50");

      executeDDL(sequence.toString());
    }

    rset.close();

    rset = executeQuery("SELECT xp_rep_control_sequence.nextval FROM dual");

    while (rset.next())
    {
      seq_no = rset.getLong(1);

      try { executeDDL("DROP SEQUENCE vdk_rep_control_sequence"); } catch (Exception ignored) {}

      StringBuffer sequence = new StringBuffer();
      // This sequence and vdk_sql_id_sequence below have no maximum and do not cycle; they differ
      // only in cache size, 500 here and 100 there.
      sequence.append("create sequence vdk_rep_control_sequence ");
      sequence.append("start with "); 
      sequence.append((new Long(seq_no)).toString());
      sequence.append(" increment by 1 ");
      sequence.append("nominvalue ");
      sequence.append("nomaxvalue ");
      sequence.append(" nocycle ");
      sequence.append("cache 500");

      executeDDL(sequence.toString());
    }

    rset.close();

    rset = executeQuery("SELECT xp_sql_id_sequence.nextval FROM dual");

    while (rset.next())
    {
      seq_no = rset.getLong(1);

      try { executeDDL("DROP SEQUENCE vdk_sql_id_sequence"); } catch (Exception ignored) {}

      StringBuffer sequence = new StringBuffer();
      sequence.append("create sequence vdk_sql_id_sequence ");
      sequence.append("start with "); 
      sequence.append((new Long(seq_no)).toString());
      sequence.append(" increment by 1 ");
      sequence.append("nominvalue ");
      sequence.append("nomaxvalue ");
      sequence.append(" nocycle ");
      sequence.append("cache 100");

      executeDDL(sequence.toString());
    }

    rset.close();

    commitTransaction();

    startTransaction();

    String sql = "SELECT obj.xp_id, xp_parent, xp_type, xp_name, xp_cre_date, xp_mod_date, " +
                 "xp_hidden, xp_status, xp_ancestry FROM xp_object obj, xp_ancestry anc ";
    
    // Rows whose name contains the literal text COPY_ are skipped; the escape makes the underscore
    // literal instead of a one-character wildcard.
    rset = executeQuery(sql + "WHERE obj.xp_id = anc.xp_id and xp_name not like '%COPY\\_%' ESCAPE '\\'");

    int     id, parent_id, type;
    String  name;
    String  ancestry;
    int     hidden;
    Date    cre_date;
    Date    mod_date;
    int     flags;
    int     status;
    boolean object_not_valid;
    int     control_flags = 0;

    while (rset.next())
    {
      id          = rset.getInt(1);
      parent_id   = rset.getInt(2);
      type        = rset.getInt(3);
      name        = rset.getString(4);
      cre_date    = rset.getDate(5);
      mod_date    = rset.getDate(6);
      hidden      = rset.getInt(7);
      status      = rset.getInt(8);
      ancestry    = rset.getString(9);

      object_not_valid = false;

      // Some object types are skipped, a few are mapped to new types
      switch(type)
      {
      case 300 :
      case 301 :
      case 302 :
      case 303 :
      case 304 :
      case 306 :
      case 9001: object_not_valid = true; break;
      case 320 : type = 202; break;
      case 399 : type = 235; break;
      // Every type 705 object is stored under the same new name, whatever its old name was.
      case 705 : type = 102; name = "SQL History"; break;
      default  : break;
      }

      // if a valid object was found, copy it to vdk_object
 
      if (!object_not_valid)
      {
        control_flags = 0;
        // Status bits are split into separate columns: bit 256 becomes the control flag and bits
        // 1, 16384 and 32768 become 0/1 values in the last three columns, so status 257 gives
        // control flag 1, then 1, 0, 0.
        if ((status & 256)   != 0) control_flags = 1;

        // Values are bound by position, so vdk_object's column order must match the 14 bindings
        // below; positions 8 and 9 are always 0.
        Statement stmt = createStatement("INSERT INTO vdk_object VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        stmt.bindParameter(id);
        stmt.bindParameter(parent_id);
        stmt.bindParameter(type);
        stmt.bindParameter(name);
        stmt.bindParameter(ancestry);
        stmt.bindParameter(cre_date);
        stmt.bindParameter(mod_date);      
        stmt.bindParameter(0);
        stmt.bindParameter(0);
        stmt.bindParameter(hidden);
        stmt.bindParameter(control_flags);
        stmt.bindParameter((status & 1)     == 0 ? 0 : 1);
        stmt.bindParameter((status & 16384) == 0 ? 0 : 1);
        stmt.bindParameter((status & 32768) == 0 ? 0 : 1);

        executeDML(stmt);
        stmt.clearParameters();
        stmt.close();

        total++;
        if(total % 10 == 0) logPrint(".");
        // Each batch of 100 rows is committed as it completes, so an error later leaves the
        // earlier batches in place.
        if(total % 100 == 0) { commitTransaction(); startTransaction(); }
      }
    }

    rset.close();

    commitTransaction();

    startTransaction();

    // Runs after the object copy is committed because the lookup below searches vdk_object for the
    // object each synonym names.
    rset = executeQuery("SELECT vdk_id, vdk_parent_id, vdk_table_name FROM vdk_synonym ");

    while (rset.next())
    {
      id         = rset.getInt(1);
      parent_id  = rset.getInt(2);
      name       = rset.getString(3);
  
      /* Fetch the id and type of the referenced object */

      Statement stmt = createStatement("SELECT vdk_id, vdk_type FROM vdk_object WHERE vdk_parent_id = ? AND (vdk_type = 401 OR vdk_type = 407) AND vdk_name = ?");
      stmt.bindParameter(parent_id);
      stmt.bindParameter(name);

      ResultSet rset2 = executeQuery(stmt);

      while (rset2.next())
      {
        int reference_id   = rset2.getInt(1);
        int reference_type = rset2.getInt(2);

        Statement stmt2 = createStatement("UPDATE vdk_synonym SET vdk_reference_id = ?, vdk_reference_type = ? WHERE vdk_id = ?");
        stmt2.bindParameter(reference_id);
        stmt2.bindParameter(reference_type);
        stmt2.bindParameter(id);

        executeDML(stmt2);
        stmt2.clearParameters();
        stmt2.close();

        total++;
        if(total % 10 == 0) logPrint(".");
        if(total % 100 == 0) { commitTransaction(); startTransaction(); }
      }

      stmt.clearParameters();
      stmt.close();
 
      rset2.close();
    }

    rset.close();

    commitTransaction();

    startTransaction();

    rset = executeQuery("SELECT vdk_id, vdk_flags FROM vdk_index");

    int new_flags;

    while (rset.next())
    {
      id    = rset.getInt(1);
      flags = rset.getInt(2);

      new_flags = 0;

      // Only bits 2, 32 and 64 are kept, moved to 1, 8 and 16, and all other bits are cleared;
      // flags 98 (64+32+2) become 25.
      if ((flags & 2)  != 0) new_flags += 1;
      if ((flags & 32) != 0) new_flags += 8;
      if ((flags & 64) != 0) new_flags += 16;

      Statement stmt = createStatement("UPDATE vdk_index SET vdk_flags = ? WHERE vdk_id = ?");
      stmt.bindParameter(new_flags);
      stmt.bindParameter(id);

      executeDML(stmt);
      stmt.clearParameters();
      stmt.close();

      total++;
      if(total % 10 == 0) logPrint(".");
      if(total % 100 == 0) { commitTransaction(); startTransaction(); }
    }

    rset.close();

    // This step continues inside the transaction opened for the index step, with its own counter
    // for dots and batch commits.
    sql = "SELECT s2.xp_text, s1.xp_sql_id " +
          "FROM xp_sql s1, xp_shared_statement s2 ";

    rset = executeQuery(sql + "WHERE s1.xp_sql_hash_id = s2.xp_id");

    long binary_total = 0;
    byte[] buffer;
    ByteArrayInputStream input_stream = null;

    while (rset.next())
    {
      buffer = rset.getBytes(1);
      id     = rset.getInt(2);

      Statement stmt = createStatement(" UPDATE vdk_sql SET vdk_text = ? WHERE vdk_sql_id = ?");

      input_stream = new ByteArrayInputStream(buffer);

      stmt.clearParameters();
      // The fetched bytes are passed as a stream whose length is the whole array, and the SQL id
      // is bound after it.
      stmt.bindBinaryStream(input_stream, buffer.length);
      stmt.bindParameter(id);

      executeDML(stmt);
      stmt.clearParameters();
      stmt.close();

      binary_total++;
      if(binary_total  % 10  == 0) logPrint(".");
      if(binary_total % 100 == 0) { commitTransaction(); startTransaction(); }
    }

    rset.close();

    commitTransaction();

/* Drop the old XP_ and SMP_TBLSP_ objects.  Catch and ignore
 * all errors from the drops.
 */

    ResultSet missing = executeQuery("SELECT object_type, object_name FROM user_objects WHERE " +
                                     "object_type != 'INDEX' AND (object_name LIKE 'XP\\_%' ESCAPE '\\' " +
                                     "OR object_name LIKE 'SMP\\_TBLSP\\_%' ESCAPE '\\')");

    String obj_type;
    String obj_name;
    StringBuffer buf2 = new StringBuffer();

    // Each row is a non-index object named XP_ or SMP_TBLSP_; indexes are left out because
    // dropping a table removes its indexes with it.
    while (missing.next())
    {
      obj_type = missing.getString(1);
      obj_name = missing.getString(2);

      // The buffer is cleared and reused for each statement, built as DROP, the object type and
      // the name, e.g. DROP TABLE XP_OBJECT.
      buf2.delete(0, buf2.length());
      buf2.append("DROP ");
      buf2.append(obj_type);
      buf2.append(" ");
      buf2.append(obj_name);

      // Drop failures, such as an object already removed along with another, are ignored so the
      // remaining drops still run.
      try { executeDDL(buf2.toString()); } catch (Exception e) {}
    }

    missing.close();

    startTransaction();

// Cleanup some old vds records

    Statement stmt = createStatement("delete from smp_vds_repos_version s where s.app_name = 'VMT'");
    Statement stmt2 = createStatement("delete from smp_vds_repos_version s where s.app_name = 'SQL Analyze'");

    // Both deletes share one try, so if the first fails the second is not attempted; the error is
    // ignored and the statements are still closed and the transaction committed.
    try
    {
    	executeDML(stmt);
    	executeDML(stmt2);
    }
    catch (Exception e) {}

    stmt.close();
    stmt2.close();

    commitTransaction();
  }
}
