/*
 * Holds the settings of one import job as package-private fields that start from fixed defaults
 * and survive Java serialization and cloning. The constructor and readObject both call setDefault
 * first, so values missing from an older stream keep their defaults while values in the stream
 * overwrite them. Its defaults differ from the export settings in places: the import type starts
 * as "FULL", manual editing starts on, and the file size is a number rather than text. print
 * writes the settings it names to the VxxtTRACE trace, one "name: value" line each.
 */
package oracle.sysman.vbo.vbon;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboDBJobObjectAttributes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbonImportAttributes extends VboDBJobObjectAttributes
                                  implements Cloneable {

  /**
   * Pinned so that older streams still read after compatible edits; changing it makes them fail
   * with InvalidClassException.
   */
  static final long serialVersionUID = -5905960802924214816L;

  /**
   * Package-private, so any class in this package can read or write these settings directly with
   * no checks; setDefault gives each one its start value.
   */
  boolean analyze;
  boolean commit;
  boolean constraints;
  boolean destroy;
  String  file;
  /**
   * Held as a long count here, while the export side keeps its file size as text.
   */
  long    fileSize;
  String  fromUser;
  boolean full;
  boolean grants;
  boolean ignore;
  String  inctype;
  boolean indexes;
  boolean recalStatistics;
  boolean rows;
  boolean skipUnusableIndexes;
  String  tables;
  String  toid;
  String  toUser;
  String  userid;
  String  userName;
  String  importType;
  String  readDumpTCL;
  String  importTCL;
  String  parameterCmdFile;
  String  version;
  boolean v813orHigher;
  boolean privilegedUser;
  String  importableObjects;
  String  tableSelection;
  boolean manualEditingMode;
  boolean SMPIgnore;
  String  other;

  String indexFile;
  String log;
  String parfile;

  /**
   * The two numeric limits, both starting at 65535.
   */
  long recordLength;
  long buffer;

  /**
   * Both start false, and because setDefault runs before defaultReadObject, an older stream
   * without them also leaves them false.
   */
  boolean streamsInstantiation;
  boolean streamsConfiguration;

  /**
   * Runs the superclass constructor, then gives every field of this class its default.
   */
  public VbonImportAttributes() {

    super();

    setDefault();
  }

  /**
   * Shared by construction and deserialization, and it assigns each field declared in this class,
   * with text fields starting as non-null strings. A new field needs a line here too, or an object
   * read from an older stream will hold null, false or zero for it.
   */
  private void setDefault() {

    analyze               = true;
    buffer                = 65535;
    commit                = false;
    constraints           = true;
    destroy               = false;
    file                  = "EXPDAT.DMP";
    // Computed in int as 1,073,741,824 and then widened to long; this fits under the int limit of
    // 2,147,483,647, but doubling it in the same form would overflow before widening unless one
    // operand were a long.
    fileSize              = 1024 * 1024 * 1024;
    fromUser              = "";
    full                  = false;
    grants                = true;
    ignore                = false;
    inctype               = "none";
    indexes               = true;
    recalStatistics       = false;
    rows                  = true;
    skipUnusableIndexes   = false;
    tables                = "";
    toid                  = "";
    toUser                = "";
    userid                = "";
    userName              = "";
    importType            = "FULL";
    readDumpTCL           = "";
    importTCL             = "";
    parameterCmdFile      = "";
    version               = "";
    v813orHigher          = false;
    privilegedUser        = false;
    importableObjects     = "";
    tableSelection        = "";
    manualEditingMode     = true;
    SMPIgnore             = false;
    indexFile             = "";
    log                   = "IMPORT.LOG";
    parfile               = "";
    recordLength          = 65535;
    other                 = "";

    streamsConfiguration = false;
    streamsInstantiation = false;
  }

  // Fields missing from older serialized forms keep their defaults
  private void readObject(ObjectInputStream in) throws ClassNotFoundException,
                                                       IOException {
      // The constructor does not run during deserialization, so defaults are set here, and they
      // must come before defaultReadObject or they would overwrite the values read.
      setDefault();
      in.defaultReadObject();
  }

  public Object clone() {
    // Hands off to the superclass clone, which must not declare CloneNotSupportedException for
    // this to compile without a try block.
    return super.clone();
  }

  /**
   * The labels are typed out by hand, so a renamed or added field needs its line edited here to
   * show in the trace.
   */
  public void print() {

    VxxtTRACE.out("analyze: " + analyze);
    VxxtTRACE.out("buffer: " + buffer);
    VxxtTRACE.out("commit: " + commit);
    VxxtTRACE.out("constraints: " + constraints);
    VxxtTRACE.out("destroy: " + destroy);
    VxxtTRACE.out("file: " + file);
    VxxtTRACE.out("filesize: " + fileSize);
    VxxtTRACE.out("fromUser: " + fromUser);
    VxxtTRACE.out("full: " + full);
    VxxtTRACE.out("grants: " + grants);
    VxxtTRACE.out("ignore: " + ignore);
    VxxtTRACE.out("inctype: " + inctype);
    VxxtTRACE.out("indexes: " + indexes);
    VxxtTRACE.out("indexFile: " + indexFile);
    VxxtTRACE.out("log: " + log);
    VxxtTRACE.out("parfile: " + parfile);
    VxxtTRACE.out("recalStatistics: " + recalStatistics);
    VxxtTRACE.out("recordlength: " + recordLength);
    VxxtTRACE.out("rows: " + rows);
    VxxtTRACE.out("skipUnusableIndexes: " + skipUnusableIndexes);
    VxxtTRACE.out("tables: " + tables);
    VxxtTRACE.out("toid: " + toid);
    VxxtTRACE.out("toUser: " + toUser);
    VxxtTRACE.out("userid: " + userid);
    VxxtTRACE.out("userName: " + userName);
    VxxtTRACE.out("importType: " + importType);
    VxxtTRACE.out("readDumpTCL: " + readDumpTCL);
    VxxtTRACE.out("importTCL: " + importTCL);
    VxxtTRACE.out("parameterCmdFile: " + parameterCmdFile);
    VxxtTRACE.out("privilegedUser: " + privilegedUser);
    VxxtTRACE.out("manualEditingMode: " + manualEditingMode);
    VxxtTRACE.out("SMPIgnore: " + SMPIgnore);

  }
}
