/*
 * Holds the settings of one export job as package-private fields that start from fixed defaults
 * and survive Java serialization and cloning. The constructor and readObject both run setDefault
 * before anything else, so a new object and one read from an older stream that lacks some fields
 * start from the same values, and values in the stream then overwrite them. print writes the
 * settings it names to the VxxtTRACE trace, one "name: value" line each.
 */
package oracle.sysman.vbo.vbon;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboDBJobObjectAttributes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbonExportAttributes extends VboDBJobObjectAttributes
                                  implements Cloneable {

  /**
   * Pinned so that streams written before compatible edits still read; changing it makes those
   * streams fail with InvalidClassException.
   */
  static final long serialVersionUID = -3249998387077471455L;

  /**
   * Package-private, so any class in this package can read or write these settings directly with
   * no checks; each one gets its start value in setDefault.
   */
  boolean constraints;
  String  file;
  String  filesize;
  boolean full;
  boolean grants;
  String  inctype;
  boolean indexes;
  String  owner;
  String  parfile;
  String  query;
  boolean record;
  boolean rows;
  String  tables;
  String  userid;
  String  userName;
  String  exportType;
  String  version;
  boolean v813orHigher;
  boolean privilegedUser;
  boolean SMPIgnore;
  String  template;
  String  statistics;
  boolean direct;
  String  log;
  boolean consistent;
  boolean objectConsistent;
  boolean compress;

  /**
   * The only numeric settings here, both starting at 65535; the file size, by contrast, is kept as
   * text such as "2G".
   */
  long recordLength;
  long buffer;

  String other;
  String fbScn;
  String fbTime;

  String  exportTCL;
  String  parameterCmdFile;

  /**
   * Runs the superclass constructor first, then gives every field of this class its default.
   */
  public VbonExportAttributes() {

    super();

    setDefault();
  }

  /**
   * Shared by construction and deserialization, and it assigns each field declared in this class,
   * with text fields starting as non-null strings. A new field needs a line here too, or an object
   * read from an older stream will hold null, false or zero for it.
   */
  private void setDefault() {

    buffer            = 65535;
    compress          = true;
    consistent        = false;
    objectConsistent  = false;
    constraints       = true;
    direct            = false;
    file              = "EXPDAT.DMP";
    filesize          = "2G";
    full              = false;
    grants            = true;
    inctype           = "none";
    indexes           = true;
    log               = "EXPORT.LOG";
    owner             = "";
    parfile           = "";
    query             = "";
    record            = true;
    recordLength      = 65535;
    rows              = true;
    statistics        = "ESTIMATE";
    tables            = "";
    userid            = "";
    userName          = "";
    exportType        = "USER";
    exportTCL         = "";
    parameterCmdFile  = "";
    version           = "";
    v813orHigher      = false;
    privilegedUser    = false;
    SMPIgnore         = false;
    template          = "";
    other             = "";
    fbScn             = "";
    fbTime            = "";
  }

  // Fields missing from older serialized forms keep their defaults
  private void readObject(ObjectInputStream in) throws ClassNotFoundException,
                                                       IOException {
      // Java serialization does not run this class's constructor, so the defaults must be set by
      // hand; calling this after defaultReadObject would wipe out the values just read.
      setDefault();
      in.defaultReadObject();
  }

  /**
   * Hands off to the superclass clone; with no try block here, that method cannot declare
   * CloneNotSupportedException, and how deep the copy goes is up to it.
   */
  public Object clone() {
    return super.clone();
  }

  /**
   * The labels are typed out by hand, so a renamed or added field needs its line edited here to
   * show in the trace.
   */
  public void print() {

    VxxtTRACE.out("buffer: " + buffer);
    VxxtTRACE.out("compress: " + compress);
    VxxtTRACE.out("consistent: " + consistent);
    VxxtTRACE.out("constraints: " + constraints);
    VxxtTRACE.out("direct: " + direct);
    VxxtTRACE.out("file: " + file);
    VxxtTRACE.out("filesize: " + filesize);
    VxxtTRACE.out("full: " + full);
    VxxtTRACE.out("grants: " + grants);
    VxxtTRACE.out("inctype: " + inctype);
    VxxtTRACE.out("indexes: " + indexes);
    VxxtTRACE.out("log: " + log);
    VxxtTRACE.out("owner: " + owner);
    VxxtTRACE.out("parfile: " + parfile);
    VxxtTRACE.out("query: " + query);
    VxxtTRACE.out("record: " + record);
    VxxtTRACE.out("recordlength: " + recordLength);
    VxxtTRACE.out("rows: " + rows);
    VxxtTRACE.out("statistics: " + statistics);
    VxxtTRACE.out("tables: " + tables);
    VxxtTRACE.out("userid: " + userid);
    VxxtTRACE.out("userName: " + userName);
    VxxtTRACE.out("privilegedUser: " + privilegedUser);
    VxxtTRACE.out("SMPIgnore: " + SMPIgnore);

  }
}
