package oracle.sysman.vbo.standby;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The SQL of the Data Guard configuration objects (configuration, site, resource, template): the
 * broker's requests through DBMS_DRS. DoControlRaw sends the XML request (bound, as RAW) and reads the
 * answer piece by piece (reply, request id, piece number); DoControlRawContext passes a context too;
 * DoControlRawNB only sends it and returns the request id, whose pieces GetResponseNB then reads
 * (reply, id, piece) until there are none; CancelRequest and DeleteRequest end a request. The
 * request's text goes in a comment ahead of the block, so that the logged statement shows it.
 */
public class VboConfigSQLList extends VdbSQLList
{
  public VboConfigSQLList()
  {
    super();
    addSQLItem("DoControlRaw",
      "/* %s */ BEGIN DBMS_DRS.DO_CONTROL_RAW(?, ?, ?, ?); END;");
    addSQLItem("DoControlRawContext",
      "/* %s */ BEGIN DBMS_DRS.DO_CONTROL_RAW(?, ?, ?, ?, '%s'); END;");
    addSQLItem("DoControlRawNB",
      "/* %s */ BEGIN ? := DBMS_DRS.DO_CONTROL_RAW(?); END;");
    addSQLItem("GetResponseNB",
      "BEGIN ? := DBMS_DRS.GET_RESPONSE_RAW(?, ?); END;");
    addSQLItem("CancelRequest",
      "BEGIN DBMS_DRS.CANCEL_REQUEST(?); END;");
    addSQLItem("DeleteRequest",
      "BEGIN DBMS_DRS.DELETE_REQUEST(?); END;");
  }
}
