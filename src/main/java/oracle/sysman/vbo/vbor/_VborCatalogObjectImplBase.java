/*
 * Turns named remote requests into calls on the abstract VborCatalogObject methods, which a
 * concrete subclass implements. The static _methods table maps each accepted operation name to a
 * small integer. _invoke looks the name up, switches on that integer, reads the arguments from the
 * request stream in their declared order, calls the matching method on this object, and writes
 * either the result or a declared exception into a reply taken from the response handler. _ids
 * reports the repository ids the servant answers to. The name table and the case labels must agree
 * number for number, or requests land in the wrong case or fail.
 */
package oracle.sysman.vbo.vbor;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectHelper;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.SessionNotFoundExceptionHelper;
import oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper;
import oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.ArrayOfVborChannelItemHelper;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItemHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.ArrayOfBooleanHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.ArrayOfVborDatafileItemHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigPropertiesHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigPropertiesHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Abstract servant base: ObjectImpl supplies the object-reference plumbing, and InvokeHandler
 * obliges the class to provide _invoke, through which the ORB delivers every request. Every
 * VborCatalogObject method used by the switch is left to a subclass, so only a concrete subclass
 * can be created and registered. The class keeps no per-instance fields; its only state is the two
 * static tables, which all instances share.
 */
public abstract class _VborCatalogObjectImplBase extends ObjectImpl
                         implements VborCatalogObject, InvokeHandler
{
    /**
     * Has nothing to set up, because this class stores no instance data; any state the operations
     * read or change belongs to the subclass.
     */
    public _VborCatalogObjectImplBase() {}

    /**
     * Class-wide lookup from operation name to case number. The static block below fills it once
     * when the class loads, and after that it is only read. Hashtable methods are synchronized, so
     * _invoke calls running on several ORB threads can share it. Lookups are exact and
     * case-sensitive: "getName" finds 204, while "getname" finds nothing and the request is
     * rejected with BAD_OPERATION.
     */
    private static Hashtable _methods = new Hashtable();
    /**
     * Registers the operation names with consecutive numbers from 0 to 206. The numbers carry no
     * meaning of their own and only have to match the case labels in _invoke. To add an operation,
     * put its name here with an unused number and add a case with that same label. A name whose
     * number has no case falls through to the default branch, which fails the same way an unknown
     * name does.
     */
    static
    {
        // Numbering starts at 0 with setCatalogOperationType, so the first case in the switch is
        // case 0. Renumbering any entry means renumbering its case label as well, or another
        // method will answer that name.
        _methods.put( "setCatalogOperationType", new Integer(0) );
        _methods.put( "getCatalogOperationType", new Integer(1) );
        _methods.put( "getSummaryText", new Integer(2) );
        _methods.put( "getAllConfigurationNames", new Integer(3) );
        _methods.put( "getAllBackupsetConfigNames", new Integer(4) );
        _methods.put( "getAllImagecopyConfigNames", new Integer(5) );
        _methods.put( "getBackupConfigProperties", new Integer(6) );
        _methods.put( "getRMANConfigProperties", new Integer(7) );
        _methods.put( "setAutoBackupDiskFormat", new Integer(8) );
        _methods.put( "getBackupConfigName", new Integer(9) );
        _methods.put( "setBackupConfigName", new Integer(10) );
        _methods.put( "getBackupConfigDescription", new Integer(11) );
        _methods.put( "getRManCommand", new Integer(12) );
        _methods.put( "setRManCommand", new Integer(13) );
        _methods.put( "validateConfigurations", new Integer(14) );
        _methods.put( "generateTclAndInputFilesRun", new Integer(15) );
        _methods.put( "getAvailableDatafiles", new Integer(16) );
        _methods.put( "getAvailableTablespaces", new Integer(17) );
        _methods.put( "getSelectedDatafiles", new Integer(18) );
        _methods.put( "getSelectedTablespaces", new Integer(19) );
        _methods.put( "setSelectedDatafiles", new Integer(20) );
        _methods.put( "setSelectedTablespaces", new Integer(21) );
        _methods.put( "setObjectSelectionType", new Integer(22) );
        _methods.put( "getObjectSelectionType", new Integer(23) );
        _methods.put( "getRenamedFilesList", new Integer(24) );
        _methods.put( "addRenamedDatafiles", new Integer(25) );
        _methods.put( "isRecoverAllFiles", new Integer(26) );
        _methods.put( "setRecoverAllFiles", new Integer(27) );
        _methods.put( "isUseRCInBackupConfiguration", new Integer(28) );
        _methods.put( "getDatafilesNeedRecovery", new Integer(29) );
        _methods.put( "getTablespacesNeedRecovery", new Integer(30) );
        _methods.put( "setSelectedDatafilesForRename", new Integer(31) );
        _methods.put( "isUseImagecopy", new Integer(32) );
        _methods.put( "setUseImagecopy", new Integer(33) );
        _methods.put( "getControlfileName", new Integer(34) );
        _methods.put( "getNewControlfileLocation", new Integer(35) );
        _methods.put( "setNewControlfileLocation", new Integer(36) );
        _methods.put( "getImagecopyBaseLocation", new Integer(37) );
        _methods.put( "setImagecopyBaseLocation", new Integer(38) );
        _methods.put( "isUseBaseLocation", new Integer(39) );
        _methods.put( "setUseBaseLocation", new Integer(40) );
        _methods.put( "isUseColdBackup", new Integer(41) );
        _methods.put( "setUseColdBackup", new Integer(42) );
        _methods.put( "hasConfigUsingRC", new Integer(43) );
        _methods.put( "addChannel", new Integer(44) );
        _methods.put( "removeChannel", new Integer(45) );
        _methods.put( "removeAllChannels", new Integer(46) );
        _methods.put( "getAllAlocatedChannels", new Integer(47) );
        _methods.put( "addChannelItem", new Integer(48) );
        _methods.put( "deleteChannelItem", new Integer(49) );
        _methods.put( "saveSelectiveState", new Integer(50) );
        _methods.put( "getDescription", new Integer(51) );
        _methods.put( "setDescription", new Integer(52) );
        _methods.put( "getConfigType", new Integer(53) );
        _methods.put( "setConfigType", new Integer(54) );
        _methods.put( "getMaxFilesPersetDF", new Integer(55) );
        _methods.put( "setMaxFilesPersetDF", new Integer(56) );
        _methods.put( "getMaxFilesPersetAL", new Integer(57) );
        _methods.put( "setMaxFilesPersetAL", new Integer(58) );
        _methods.put( "getMaxBackupsetSizeDF", new Integer(59) );
        _methods.put( "setMaxBackupsetSizeDF", new Integer(60) );
        _methods.put( "getMaxBackupsetSizeAL", new Integer(61) );
        _methods.put( "setMaxBackupsetSizeAL", new Integer(62) );
        _methods.put( "getpFileSourceLocation", new Integer(63) );
        _methods.put( "setpFileSourceLocation", new Integer(64) );
        _methods.put( "getpFileBackupLocation", new Integer(65) );
        _methods.put( "setpFileBackupLocation", new Integer(66) );
        _methods.put( "getOwner", new Integer(67) );
        _methods.put( "setOwner", new Integer(68) );
        _methods.put( "getPermission", new Integer(69) );
        _methods.put( "setPermission", new Integer(70) );
        _methods.put( "isApplianceDatabase", new Integer(71) );
        _methods.put( "setApplianceDatabase", new Integer(72) );
        _methods.put( "setRCPassword", new Integer(73) );
        _methods.put( "getRCPassword", new Integer(74) );
        _methods.put( "setRCUsername", new Integer(75) );
        _methods.put( "getRCUsername", new Integer(76) );
        _methods.put( "setRCService", new Integer(77) );
        _methods.put( "getRCService", new Integer(78) );
        _methods.put( "setUseRC", new Integer(79) );
        _methods.put( "isUseRC", new Integer(80) );
        _methods.put( "setOverrideRManDef", new Integer(81) );
        _methods.put( "isOverrideRManDef", new Integer(82) );
        _methods.put( "setUseNewRC", new Integer(83) );
        _methods.put( "isUseNewRC", new Integer(84) );
        _methods.put( "setNewRCTriplet", new Integer(85) );
        _methods.put( "getNewRCTriplet", new Integer(86) );
        _methods.put( "setUseFilesPersetDF", new Integer(87) );
        _methods.put( "isUseFilesPersetDF", new Integer(88) );
        _methods.put( "setUseFilesPersetAL", new Integer(89) );
        _methods.put( "isUseFilesPersetAL", new Integer(90) );
        _methods.put( "setUseBackupsetSizeDF", new Integer(91) );
        _methods.put( "isUseBackupsetSizeDF", new Integer(92) );
        _methods.put( "setUseBackupsetSizeAL", new Integer(93) );
        _methods.put( "isUseBackupsetSizeAL", new Integer(94) );
        _methods.put( "setProxyUsage", new Integer(95) );
        _methods.put( "getProxyUsage", new Integer(96) );
        _methods.put( "setChannelName", new Integer(97) );
        _methods.put( "setChannelFormat", new Integer(98) );
        _methods.put( "setChannelDestination", new Integer(99) );
        _methods.put( "setChannelParameter", new Integer(100) );
        _methods.put( "setChannelType", new Integer(101) );
        _methods.put( "setChannelLimits", new Integer(102) );
        _methods.put( "isEnterpriseEdition", new Integer(103) );
        _methods.put( "checkValidChannelName", new Integer(104) );
        _methods.put( "validateRecoveryCatalog", new Integer(105) );
        _methods.put( "setRCTNSAddress", new Integer(106) );
        _methods.put( "setPrefCredTNSAddress", new Integer(107) );
        _methods.put( "isDatabaseMounted", new Integer(108) );
        _methods.put( "isDatabaseNoMount", new Integer(109) );
        _methods.put( "isDatabaseOpen", new Integer(110) );
        _methods.put( "isDatabaseClosed", new Integer(111) );
        _methods.put( "isDatabaseArchivelog", new Integer(112) );
        _methods.put( "isParallelOptionSupported", new Integer(113) );
        _methods.put( "isIncrementalOptionSupported", new Integer(114) );
        _methods.put( "getSavedDatabaseState", new Integer(115) );
        _methods.put( "setSavedDatabaseState", new Integer(116) );
        // generateTclAndInputFiles (117) and generateTclAndInputFilesRun (15) are separate keys
        // for different methods: one reads a wstring argument and the other reads none, so a
        // request is routed only by its exact name.
        _methods.put( "generateTclAndInputFiles", new Integer(117) );
        _methods.put( "isSavedDatabaseModeArchivelog", new Integer(118) );
        _methods.put( "setSavedDatabaseModeArchivelog", new Integer(119) );
        _methods.put( "getLastUsedConfiguration", new Integer(120) );
        _methods.put( "setPrefPassword", new Integer(121) );
        _methods.put( "getPrefPassword", new Integer(122) );
        _methods.put( "setPrefUsername", new Integer(123) );
        _methods.put( "getPrefUsername", new Integer(124) );
        _methods.put( "setOverrideCredentials", new Integer(125) );
        _methods.put( "getOverrideCredentials", new Integer(126) );
        _methods.put( "getTargetService", new Integer(127) );
        _methods.put( "getConfiguratonSummary", new Integer(128) );
        _methods.put( "getRCValidationError", new Integer(129) );
        // validateConfiguration (130) and validateConfigurations (14) differ only by the final
        // letter, yet they return different types, a wstring and a long. The exact key a client
        // sends decides which result layout it gets back.
        _methods.put( "validateConfiguration", new Integer(130) );
        _methods.put( "setNsrServer", new Integer(131) );
        _methods.put( "getNsrServer", new Integer(132) );
        _methods.put( "setTargetNodeName", new Integer(133) );
        _methods.put( "setRemoteBackup", new Integer(134) );
        _methods.put( "getRemoteBackup", new Integer(135) );
        _methods.put( "getJobName", new Integer(136) );
        _methods.put( "setJobName", new Integer(137) );
        _methods.put( "getJobDescription", new Integer(138) );
        _methods.put( "setJobDescription", new Integer(139) );
        _methods.put( "getTargets", new Integer(140) );
        _methods.put( "setTargets", new Integer(141) );
        _methods.put( "getCommitMode", new Integer(142) );
        _methods.put( "setCommitMode", new Integer(143) );
        _methods.put( "getScript", new Integer(144) );
        _methods.put( "setScript", new Integer(145) );
        _methods.put( "getInputFileData", new Integer(146) );
        _methods.put( "setInputFileData", new Integer(147) );
        _methods.put( "getParameters", new Integer(148) );
        _methods.put( "setParameters", new Integer(149) );
        _methods.put( "getScheduleToken", new Integer(150) );
        _methods.put( "setScheduleToken", new Integer(151) );
        _methods.put( "initObjectForJob", new Integer(152) );
        _methods.put( "serializeObjectForJob", new Integer(153) );
        _methods.put( "isShowIntroPage", new Integer(154) );
        _methods.put( "setShowIntroPage", new Integer(155) );
        _methods.put( "getTclForDebugPuts", new Integer(156) );
        _methods.put( "isTclModeDebug", new Integer(157) );
        _methods.put( "setTclModeDebug", new Integer(158) );
        _methods.put( "isDescriptionFieldChanged", new Integer(159) );
        _methods.put( "setDescriptionFieldChanged", new Integer(160) );
        _methods.put( "getTargetTypes", new Integer(161) );
        _methods.put( "setTargetTypes", new Integer(162) );
        _methods.put( "getAllTargetsOfTypeDatabase", new Integer(163) );
        _methods.put( "setAllTargetsOfTypeDatabase", new Integer(164) );
        _methods.put( "setDirectExecuteMode", new Integer(165) );
        _methods.put( "getDirectExecuteMode", new Integer(166) );
        _methods.put( "getOther", new Integer(167) );
        _methods.put( "setOther", new Integer(168) );
        _methods.put( "getSQLText", new Integer(169) );
        _methods.put( "getDefinitionText", new Integer(170) );
        _methods.put( "getDBName", new Integer(171) );
        _methods.put( "getDBUsername", new Integer(172) );
        _methods.put( "getDBVersion", new Integer(173) );
        _methods.put( "compareDBVersionTo", new Integer(174) );
        _methods.put( "getDBProductOption", new Integer(175) );
        _methods.put( "setObjectList", new Integer(176) );
        _methods.put( "isBatchUpdateMode", new Integer(177) );
        _methods.put( "executeQuery", new Integer(178) );
        _methods.put( "executeQueryWithBinds", new Integer(179) );
        _methods.put( "doValidate", new Integer(180) );
        _methods.put( "isOptionSupported", new Integer(181) );
        _methods.put( "userHasSYSDBAPrivilege", new Integer(182) );
        _methods.put( "hasAdditionalDbappsPrivs", new Integer(183) );
        _methods.put( "generateReport", new Integer(184) );
        _methods.put( "setSession", new Integer(185) );
        _methods.put( "getCORBASession", new Integer(186) );
        // init (187) and initialize (195) both take a long argument but are separate entries. They
        // call different methods and report failure through different exception types,
        // VboInitFailureException and InitFailureException respectively.
        _methods.put( "init", new Integer(187) );
        _methods.put( "reinit", new Integer(188) );
        _methods.put( "updateDataSource", new Integer(189) );
        _methods.put( "removeFromDataSource", new Integer(190) );
        _methods.put( "sameBaseObject", new Integer(191) );
        _methods.put( "useSimpleDiff", new Integer(192) );
        _methods.put( "getObjectMods", new Integer(193) );
        _methods.put( "applyDiffs", new Integer(194) );
        _methods.put( "initialize", new Integer(195) );
        _methods.put( "reinitialize", new Integer(196) );
        _methods.put( "revert", new Integer(197) );
        _methods.put( "commit", new Integer(198) );
        _methods.put( "remove", new Integer(199) );
        _methods.put( "getRemoveWarning", new Integer(200) );
        _methods.put( "isCreating", new Integer(201) );
        _methods.put( "isModified", new Integer(202) );
        _methods.put( "setName", new Integer(203) );
        _methods.put( "getName", new Integer(204) );
        _methods.put( "sameDataSourceObject", new Integer(205) );
        _methods.put( "cleanUp", new Integer(206) );
    }

    /**
     * Called by the ORB once for each request on this servant. opName picks the case, _input is
     * positioned at the first argument, and _handler makes the reply stream. On each completed
     * path exactly one reply is created and then written to, and that stream is returned to be
     * sent back. Because this method declares no checked exceptions, every checked exception a
     * called method declares must be caught in its case and turned into an exception reply. The
     * compiler enforces this, so adding a throws clause to an interface method forces a matching
     * catch here.
     */
    public org.omg.CORBA.portable.OutputStream _invoke( String opName,
                                                        org.omg.CORBA.portable.InputStream _input,
                                                        org.omg.CORBA.portable.ResponseHandler _handler )
    {
        // _out remains null until a case creates a reply. Every case that finishes assigns it
        // before its break, either from createReply or from createExceptionReply, so a request
        // that reaches the return never returns this initial null.
        org.omg.CORBA.portable.OutputStream _out = null;
        // The name is looked up in the shared table. A missing key returns null rather than
        // throwing, which is why the explicit null check follows.
        Integer __method = (Integer)_methods.get( opName );
        // Unknown names are refused before any argument is read or any method runs, so _input is
        // left untouched. The system exception carries minor code 0 and status COMPLETED_MAYBE.
        if ( __method == null )
            throw new org.omg.CORBA.BAD_OPERATION( 0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE );

        // intValue unboxes the stored Integer. For example, a request named "setRManCommand" finds
        // 13 in the table, which selects case 13 below, reads a string array and calls
        // setRManCommand.
        switch ( __method.intValue() )
        {
            // setCatalogOperationType : (wstring)
            case 0:
            {
                try
                {
                    // This is the layout most cases follow: read each argument from _input in
                    // declared order, call the subclass method, and only then call createReply.
                    // The call comes before createReply on purpose. If the method throws
                    // VboInsufficientInitException, no normal reply has been opened yet, so the
                    // catch can still open an exception reply instead. An IDL wstring arrives as a
                    // Java String via read_wstring.
                    String catalogOperationType = _input.read_wstring();
                    this.setCatalogOperationType( catalogOperationType );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    // The exception reply carries the exception as written by its helper, and the
                    // client reads it back as the same declared exception type. An exception with
                    // no catch in this case, such as an unchecked runtime exception, gets no reply
                    // here and propagates out of _invoke to the ORB.
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getCatalogOperationType : ()(wstring)
            case 1:
            {
                try
                {
                    // This is the getter layout. The local starts as null only so it has a value;
                    // the call replaces it before anything is written. The result goes into the
                    // stream after createReply, so the reply body holds this one wstring and
                    // nothing else.
                    String _result = null;
                    _result = this.getCatalogOperationType();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getSummaryText : ()(wstring)
            case 2:
            {
                try
                {
                    String _result = null;
                    // The summary text is whatever getSummaryText returns, passed through
                    // unchanged. If it throws VboInsufficientInitException, the client gets that
                    // exception and no text.
                    _result = this.getSummaryText();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getAllConfigurationNames : ()(ArrayOfString)
            case 3:
            {
                // Unlike most getters nearby, this case has no try/catch, because
                // getAllConfigurationNames declares no user exception. Any failure it raises
                // leaves _invoke directly, and no exception reply is built in this case. The
                // String[] is written by ArrayOfStringHelper as an IDL sequence.
                String[] _result = null;
                _result = this.getAllConfigurationNames();
                _out = _handler.createReply();
                ArrayOfStringHelper.write( _out, _result );
                break;
            }


            // getAllBackupsetConfigNames : ()(ArrayOfString)
            case 4:
            {
                // This follows case 3: call, then createReply, then write, with no catch. If the
                // call throws, createReply is never reached, _out is not set and the exception
                // ends the switch.
                String[] _result = null;
                _result = this.getAllBackupsetConfigNames();
                _out = _handler.createReply();
                ArrayOfStringHelper.write( _out, _result );
                break;
            }


            // getAllImagecopyConfigNames : ()(ArrayOfString)
            case 5:
            {
                // This is the third name-list query and has the same layout as cases 3 and 4. The
                // three cases differ only in which subclass method supplies the String[].
                String[] _result = null;
                _result = this.getAllImagecopyConfigNames();
                _out = _handler.createReply();
                ArrayOfStringHelper.write( _out, _result );
                break;
            }


            // getBackupConfigProperties : ()(VborCreateJobObjectPackage::VborBackupConfigProperties)
            case 6:
            {
                try
                {
                    // Structured result: VborBackupConfigPropertiesHelper writes the struct's
                    // members into the reply in a fixed order. The client's helper reads them back
                    // in the same order, so both ends must use the same definition of
                    // VborBackupConfigProperties.
                    VborBackupConfigProperties _result = null;
                    _result = this.getBackupConfigProperties();
                    _out = _handler.createReply();
                    VborBackupConfigPropertiesHelper.write( _out, _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getRMANConfigProperties : ()(VborCreateJobObjectPackage::VborRMANConfigProperties)
            case 7:
            {
                try
                {
                    // Same layout as case 6 for the other property struct.
                    // VborRMANConfigPropertiesHelper writes it, and VboInsufficientInitException
                    // is the only declared failure.
                    VborRMANConfigProperties _result = null;
                    _result = this.getRMANConfigProperties();
                    _out = _handler.createReply();
                    VborRMANConfigPropertiesHelper.write( _out, _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setAutoBackupDiskFormat : (wstring)
            case 8:
            {
                try
                {
                    // This is the setter layout: one wstring argument and an empty reply body.
                    // Creating the reply with nothing written after it is still needed, because it
                    // is what tells the client the call returned normally.
                    String autoBackupDiskFormat = _input.read_wstring();
                    this.setAutoBackupDiskFormat( autoBackupDiskFormat );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getBackupConfigName : ()(wstring)
            case 9:
            {
                try
                {
                    String _result = null;
                    // Returns the configuration name held by the implementation. Case 10 is the
                    // matching setter, and both declare the same VboInsufficientInitException.
                    _result = this.getBackupConfigName();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setBackupConfigName : (wstring)
            case 10:
            {
                try
                {
                    String backupConfigName = _input.read_wstring();
                    this.setBackupConfigName( backupConfigName );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getBackupConfigDescription : ()(wstring)
            case 11:
            {
                try
                {
                    String _result = null;
                    // A read-only query: the interface has no setBackupConfigDescription, so this
                    // value can only be read through this operation.
                    _result = this.getBackupConfigDescription();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getRManCommand : ()(ArrayOfString)
            case 12:
            {
                try
                {
                    // Returns the command lines as a String[] in a sequence. Case 13 sends a value
                    // of the same IDL type the other way.
                    String[] _result = null;
                    _result = this.getRManCommand();
                    _out = _handler.createReply();
                    ArrayOfStringHelper.write( _out, _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setRManCommand : (ArrayOfString)
            case 13:
            {
                try
                {
                    // ArrayOfStringHelper reads the whole sequence before the call, so
                    // setRManCommand receives a fully built array rather than a partly read
                    // stream.
                    String[] rmanCommand = ArrayOfStringHelper.read( _input );
                    this.setRManCommand( rmanCommand );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // validateConfigurations : ()(long)
            case 14:
            {
                // IDL long maps to a 32-bit Java int and is written with write_long. No catch is
                // present, because validateConfigurations declares no user exception. The int is
                // returned exactly as the implementation produced it.
                int _result = 0;
                _result = this.validateConfigurations();
                _out = _handler.createReply();
                _out.write_long( _result );
                break;
            }


            // generateTclAndInputFilesRun : ()
            case 15:
            {
                try
                {
                    // Takes no arguments and returns nothing. On success the reply is empty, and
                    // the only other reply this case builds is VboInsufficientInitException.
                    this.generateTclAndInputFilesRun();
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getAvailableDatafiles : ()(ArrayOfString)
            case 16:
            {
                try
                {
                    // Returns the available datafile names as a String[]. Case 18 reports the
                    // currently selected ones, and case 20 replaces that selection.
                    String[] _result = null;
                    _result = this.getAvailableDatafiles();
                    _out = _handler.createReply();
                    ArrayOfStringHelper.write( _out, _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getAvailableTablespaces : ()(ArrayOfString)
            case 17:
            {
                try
                {
                    // Tablespace counterpart of case 16, using the same sequence type and the same
                    // single declared exception.
                    String[] _result = null;
                    _result = this.getAvailableTablespaces();
                    _out = _handler.createReply();
                    ArrayOfStringHelper.write( _out, _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getSelectedDatafiles : ()(ArrayOfString)
            case 18:
            {
                try
                {
                    // Returns whatever selection the implementation holds, which case 20 sets.
                    // This dispatcher keeps no copy between calls.
                    String[] _result = null;
                    _result = this.getSelectedDatafiles();
                    _out = _handler.createReply();
                    ArrayOfStringHelper.write( _out, _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getSelectedTablespaces : ()(ArrayOfString)
            case 19:
            {
                try
                {
                    // Tablespace counterpart of case 18. Its value is set through case 21.
                    String[] _result = null;
                    _result = this.getSelectedTablespaces();
                    _out = _handler.createReply();
                    ArrayOfStringHelper.write( _out, _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setSelectedDatafiles : (ArrayOfString)
            case 20:
            {
                try
                {
                    // The selected datafile names arrive as one string sequence and are handed on
                    // unchanged. Any check that they appear in the list from case 16 is up to
                    // setSelectedDatafiles.
                    String[] selectedFiles = ArrayOfStringHelper.read( _input );
                    this.setSelectedDatafiles( selectedFiles );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setSelectedTablespaces : (ArrayOfString)
            case 21:
            {
                try
                {
                    // Sets the tablespace selection. The layout is identical to case 20 apart from
                    // the method called.
                    String[] selectedTablespaces = ArrayOfStringHelper.read( _input );
                    this.setSelectedTablespaces( selectedTablespaces );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setObjectSelectionType : (wstring)
            case 22:
            {
                try
                {
                    // A plain wstring setter. The string is passed through without any check on
                    // its value, so any meaning or allowed values are set by the implementation.
                    String objectSelectionType = _input.read_wstring();
                    this.setObjectSelectionType( objectSelectionType );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getObjectSelectionType : ()(wstring)
            case 23:
            {
                try
                {
                    String _result = null;
                    _result = this.getObjectSelectionType();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getRenamedFilesList : ()(ArrayOfVborDatafileItem)
            case 24:
            {
                try
                {
                    // ArrayOfVborDatafileItemHelper writes an array of structs, each with the
                    // fields defined by VborDatafileItem.
                    VborDatafileItem[] _result = null;
                    _result = this.getRenamedFilesList();
                    _out = _handler.createReply();
                    ArrayOfVborDatafileItemHelper.write( _out, _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // addRenamedDatafiles : (ArrayOfString, ArrayOfString, ArrayOfBoolean)
            case 25:
            // Three arguments are read strictly in declared order: the old names, the new names,
            // then the boolean flags. Swapping any two reads would give one sequence to the wrong
            // parameter, or try to read strings as booleans. Nothing here checks that the three
            // arrays have the same length, so pairing old[i], new[i] and flag[i] is left to
            // addRenamedDatafiles. These statements sit directly under the label with no block, so
            // their locals stay in scope for the rest of the switch and later cases cannot declare
            // the same names.
            String[] oldFullFileNames = ArrayOfStringHelper.read( _input );
            String[] newFullFileNames = ArrayOfStringHelper.read( _input );
            boolean[] isTablespaces = ArrayOfBooleanHelper.read( _input );
            this.addRenamedDatafiles( oldFullFileNames, newFullFileNames, isTablespaces );
            _out = _handler.createReply();
            break;


            // isRecoverAllFiles : ()(boolean)
            case 26:
            {
                try
                {
                    // IDL boolean maps to a Java boolean and is written with write_boolean. The
                    // false starting value is always replaced by the call's result before it is
                    // written.
                    boolean _result = false;
                    _result = this.isRecoverAllFiles();
                    _out = _handler.createReply();
                    _out.write_boolean( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setRecoverAllFiles : (boolean)
            case 27:
            {
                try
                {
                    // The flag is read with read_boolean and passed on. The reply is empty unless
                    // the setter throws.
                    boolean recoverAllFiles = _input.read_boolean();
                    this.setRecoverAllFiles( recoverAllFiles );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // isUseRCInBackupConfiguration : ()(boolean)
            case 28:
            {
                // No try here: isUseRCInBackupConfiguration declares no user exception, so only a
                // normal reply carrying the boolean is built in this case.
                boolean _result = false;
                _result = this.isUseRCInBackupConfiguration();
                _out = _handler.createReply();
                _out.write_boolean( _result );
                break;
            }


            // getDatafilesNeedRecovery : ()(ArrayOfString)
            case 29:
            {
                String[] _result = null;
                // Returns names as a String[] without a catch block. Failures from
                // getDatafilesNeedRecovery leave _invoke rather than becoming an exception reply.
                _result = this.getDatafilesNeedRecovery();
                _out = _handler.createReply();
                ArrayOfStringHelper.write( _out, _result );
                break;
            }


            // getTablespacesNeedRecovery : ()(ArrayOfString)
            case 30:
            {
                String[] _result = null;
                // Tablespace counterpart of case 29, with the same layout and no declared
                // exception.
                _result = this.getTablespacesNeedRecovery();
                _out = _handler.createReply();
                ArrayOfStringHelper.write( _out, _result );
                break;
            }


            // setSelectedDatafilesForRename : ()
            case 31:
            {
                // Reads nothing from _input and writes nothing after the reply header. The reply
                // only signals that setSelectedDatafilesForRename returned.
                this.setSelectedDatafilesForRename();
                _out = _handler.createReply();
                break;
            }


            // isUseImagecopy : ()(boolean)
            case 32:
            {
                try
                {
                    boolean _result = false;
                    // Part of a getter and setter pair with case 33. Both cases catch
                    // VboInsufficientInitException.
                    _result = this.isUseImagecopy();
                    _out = _handler.createReply();
                    _out.write_boolean( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setUseImagecopy : (boolean)
            case 33:
            {
                try
                {
                    boolean useImagecopy = _input.read_boolean();
                    this.setUseImagecopy( useImagecopy );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getControlfileName : ()(wstring)
            case 34:
            {
                // Returns the control file name with no catch. The result goes back as a wstring
                // exactly as the implementation returns it.
                String _result = null;
                _result = this.getControlfileName();
                _out = _handler.createReply();
                _out.write_wstring( _result );
                break;
            }


            // getNewControlfileLocation : ()(wstring)
            case 35:
            {
                String _result = null;
                _result = this.getNewControlfileLocation();
                _out = _handler.createReply();
                _out.write_wstring( _result );
                break;
            }


            // setNewControlfileLocation : (wstring)
            case 36:
            {
                // Setter with no catch, unlike many setters in this switch.
                // setNewControlfileLocation declares no user exception, so the reply is either
                // empty or never created.
                String newControlfileLocation = _input.read_wstring();
                this.setNewControlfileLocation( newControlfileLocation );
                _out = _handler.createReply();
                break;
            }


            // getImagecopyBaseLocation : ()(wstring)
            case 37:
            {
                try
                {
                    String _result = null;
                    // The getter in this pair catches VboInsufficientInitException, but its setter
                    // in case 38 does not. Each catch list follows the exceptions declared by that
                    // particular method.
                    _result = this.getImagecopyBaseLocation();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setImagecopyBaseLocation : (wstring)
            case 38:
            {
                // Has no catch, although the getter in case 37 has one. If this method ever
                // declares a checked exception, a catch must be added here, because _invoke
                // declares no exceptions of its own.
                String imagecopyBaseLocation = _input.read_wstring();
                this.setImagecopyBaseLocation( imagecopyBaseLocation );
                _out = _handler.createReply();
                break;
            }


            // isUseBaseLocation : ()(boolean)
            case 39:
            {
                // A boolean getter without a catch. It is paired with case 40, which also has
                // none.
                boolean _result = false;
                _result = this.isUseBaseLocation();
                _out = _handler.createReply();
                _out.write_boolean( _result );
                break;
            }


            // setUseBaseLocation : (boolean)
            case 40:
            {
                // Passes the flag through unchanged. No exception reply is built in this case.
                boolean useBaseLocation = _input.read_boolean();
                this.setUseBaseLocation( useBaseLocation );
                _out = _handler.createReply();
                break;
            }


            // isUseColdBackup : ()(boolean)
            case 41:
            {
                try
                {
                    // Getter in the cold-backup pair. Both it and case 42 catch the same single
                    // declared exception.
                    boolean _result = false;
                    _result = this.isUseColdBackup();
                    _out = _handler.createReply();
                    _out.write_boolean( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setUseColdBackup : (boolean)
            case 42:
            {
                try
                {
                    boolean useColdBackup = _input.read_boolean();
                    this.setUseColdBackup( useColdBackup );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // hasConfigUsingRC : ()(boolean)
            case 43:
            {
                // No catch. hasConfigUsingRC declares no user exception, so only the boolean reply
                // is built here.
                boolean _result = false;
                _result = this.hasConfigUsingRC();
                _out = _handler.createReply();
                _out.write_boolean( _result );
                break;
            }


            // addChannel : (VborChannelItem)
            case 44:
            {
                try
                {
                    // VborChannelItemHelper reads the whole struct in member order before the
                    // call. A struct sent with different members would be misread field by field.
                    VborChannelItem channelItem = VborChannelItemHelper.read( _input );
                    this.addChannel( channelItem );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // removeChannel : (short)
            case 45:
            {
                try
                {
                    // IDL short maps to a Java short with range -32768 to 32767. The id is passed
                    // on as read, with no range or existence check here.
                    short channelId = _input.read_short();
                    this.removeChannel( channelId );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // removeAllChannels : ()
            case 46:
            {
                try
                {
                    // No arguments. The reply is empty on success, or carries
                    // VboInsufficientInitException.
                    this.removeAllChannels();
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getAllAlocatedChannels : ()(ArrayOfVborChannelItem)
            case 47:
            {
                try
                {
                    // Returns an array of channel structs written by ArrayOfVborChannelItemHelper.
                    // The struct type is the same one read by cases 44, 48 and 49.
                    VborChannelItem[] _result = null;
                    _result = this.getAllAlocatedChannels();
                    _out = _handler.createReply();
                    ArrayOfVborChannelItemHelper.write( _out, _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // addChannelItem : (VborChannelItem)
            case 48:
            {
                try
                {
                    // addChannelItem reads the same struct type as addChannel in case 44 but calls
                    // a different method. The request name alone decides which one runs.
                    VborChannelItem channelItem = VborChannelItemHelper.read( _input );
                    this.addChannelItem( channelItem );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // deleteChannelItem : (VborChannelItem)
            case 49:
            {
                try
                {
                    // The whole struct is sent to identify the item to delete, not an id as in
                    // case 45. How a match is found is decided by deleteChannelItem.
                    VborChannelItem channelItem = VborChannelItemHelper.read( _input );
                    this.deleteChannelItem( channelItem );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // saveSelectiveState : (long)
            case 50:
            {
                // The 32-bit selMode is passed without validation. There is no catch, because
                // saveSelectiveState declares no user exception.
                int selMode = _input.read_long();
                this.saveSelectiveState( selMode );
                _out = _handler.createReply();
                break;
            }


            // getDescription : ()(wstring)
            case 51:
            {
                try
                {
                    String _result = null;
                    // Plain wstring getter. Its setter is case 52, and both declare
                    // VboInsufficientInitException.
                    _result = this.getDescription();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setDescription : (wstring)
            case 52:
            {
                try
                {
                    String description = _input.read_wstring();
                    this.setDescription( description );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getConfigType : ()(wstring)
            case 53:
            {
                try
                {
                    String _result = null;
                    // Returns the configuration type string as is. Case 54 sets it, and this
                    // dispatcher does not restrict which strings are allowed.
                    _result = this.getConfigType();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setConfigType : (wstring)
            case 54:
            {
                try
                {
                    String configType = _input.read_wstring();
                    this.setConfigType( configType );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getMaxFilesPersetDF : ()(long)
            case 55:
            {
                try
                {
                    // IDL long result returned as a signed 32-bit int. The DF and AL counts and
                    // sizes in cases 55 to 62 all use this same getter layout.
                    int _result = 0;
                    _result = this.getMaxFilesPersetDF();
                    _out = _handler.createReply();
                    _out.write_long( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setMaxFilesPersetDF : (long)
            case 56:
            {
                try
                {
                    // No bounds check happens here, so zero or negative values reach
                    // setMaxFilesPersetDF unchanged. Any range rule belongs to the implementation.
                    int maxFilesPersetDF = _input.read_long();
                    this.setMaxFilesPersetDF( maxFilesPersetDF );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getMaxFilesPersetAL : ()(long)
            case 57:
            {
                try
                {
                    int _result = 0;
                    // AL counterpart of case 55, with the same 32-bit result and the same catch.
                    _result = this.getMaxFilesPersetAL();
                    _out = _handler.createReply();
                    _out.write_long( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setMaxFilesPersetAL : (long)
            case 58:
            {
                try
                {
                    // Same as case 56 for the AL value. The int is passed through without a range
                    // check.
                    int maxFilesPersetAL = _input.read_long();
                    this.setMaxFilesPersetAL( maxFilesPersetAL );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getMaxBackupsetSizeDF : ()(long)
            case 59:
            {
                try
                {
                    int _result = 0;
                    // A size value, returned as a 32-bit int. This operation carries no unit; the
                    // unit is whatever the implementation uses.
                    _result = this.getMaxBackupsetSizeDF();
                    _out = _handler.createReply();
                    _out.write_long( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setMaxBackupsetSizeDF : (long)
            case 60:
            {
                try
                {
                    // Sets the DF size limit from a signed 32-bit int. As with the other limit
                    // setters, no check is made here.
                    int maxBackupsetSizeDF = _input.read_long();
                    this.setMaxBackupsetSizeDF( maxBackupsetSizeDF );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getMaxBackupsetSizeAL : ()(long)
            case 61:
            {
                try
                {
                    int _result = 0;
                    // AL counterpart of case 59.
                    _result = this.getMaxBackupsetSizeAL();
                    _out = _handler.createReply();
                    _out.write_long( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setMaxBackupsetSizeAL : (long)
            case 62:
            {
                try
                {
                    // AL counterpart of case 60. The int goes to setMaxBackupsetSizeAL as read.
                    int maxBackupsetSizeAL = _input.read_long();
                    this.setMaxBackupsetSizeAL( maxBackupsetSizeAL );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getpFileSourceLocation : ()(wstring)
            case 63:
            {
                try
                {
                    String _result = null;
                    // String getter, paired with case 64. The value is passed through exactly as
                    // returned.
                    _result = this.getpFileSourceLocation();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setpFileSourceLocation : (wstring)
            case 64:
            {
                try
                {
                    String pFileSourceLocation = _input.read_wstring();
                    this.setpFileSourceLocation( pFileSourceLocation );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getpFileBackupLocation : ()(wstring)
            case 65:
            {
                try
                {
                    String _result = null;
                    // Backup-location counterpart of case 63, paired with case 66.
                    _result = this.getpFileBackupLocation();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setpFileBackupLocation : (wstring)
            case 66:
            {
                try
                {
                    String pFileBackupLocation = _input.read_wstring();
                    this.setpFileBackupLocation( pFileBackupLocation );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getOwner : ()(wstring)
            case 67:
            {
                try
                {
                    String _result = null;
                    // Owner string getter with the usual single catch. Case 68 sets the value.
                    _result = this.getOwner();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setOwner : (wstring)
            case 68:
            {
                try
                {
                    String owner = _input.read_wstring();
                    this.setOwner( owner );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getPermission : ()(wstring)
            case 69:
            {
                try
                {
                    String _result = null;
                    // Permission string getter. This dispatcher does not interpret its contents.
                    _result = this.getPermission();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setPermission : (wstring)
            case 70:
            {
                try
                {
                    String permission = _input.read_wstring();
                    this.setPermission( permission );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // isApplianceDatabase : ()(boolean)
            case 71:
            {
                try
                {
                    boolean _result = false;
                    // Boolean getter paired with setApplianceDatabase in case 72. Both declare
                    // VboInsufficientInitException.
                    _result = this.isApplianceDatabase();
                    _out = _handler.createReply();
                    _out.write_boolean( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setApplianceDatabase : (boolean)
            case 72:
            {
                try
                {
                    boolean bApplianceDatabase = _input.read_boolean();
                    this.setApplianceDatabase( bApplianceDatabase );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setRCPassword : (wstring)
            case 73:
            {
                try
                {
                    // The value is read as a wstring and passed through unchanged. This dispatcher
                    // does nothing else with it.
                    String rcPassword = _input.read_wstring();
                    this.setRCPassword( rcPassword );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getRCPassword : ()(wstring)
            case 74:
            {
                try
                {
                    String _result = null;
                    // Returns the stored value as the implementation provides it. Case 73 sets it.
                    _result = this.getRCPassword();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setRCUsername : (wstring)
            case 75:
            {
                try
                {
                    // Username setter with the same wstring layout as case 73.
                    String rcUsername = _input.read_wstring();
                    this.setRCUsername( rcUsername );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getRCUsername : ()(wstring)
            case 76:
            {
                try
                {
                    String _result = null;
                    _result = this.getRCUsername();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setRCService : (wstring)
            case 77:
            {
                try
                {
                    // Service setter, completing the trio of cases 73, 75 and 77 that share one
                    // layout.
                    String rcService = _input.read_wstring();
                    this.setRCService( rcService );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getRCService : ()(wstring)
            case 78:
            {
                try
                {
                    String _result = null;
                    _result = this.getRCService();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setUseRC : (boolean)
            case 79:
            {
                try
                {
                    // Boolean flag setter. Case 80 reads the value back.
                    boolean useRC = _input.read_boolean();
                    this.setUseRC( useRC );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // isUseRC : ()(boolean)
            case 80:
            {
                try
                {
                    boolean _result = false;
                    _result = this.isUseRC();
                    _out = _handler.createReply();
                    _out.write_boolean( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setOverrideRManDef : (boolean)
            case 81:
            {
                try
                {
                    // The boolean is passed on under the parameter name shown. Case 82 reads the
                    // value back.
                    boolean overrideRManDefination = _input.read_boolean();
                    this.setOverrideRManDef( overrideRManDefination );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // isOverrideRManDef : ()(boolean)
            case 82:
            {
                try
                {
                    boolean _result = false;
                    _result = this.isOverrideRManDef();
                    _out = _handler.createReply();
                    _out.write_boolean( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setUseNewRC : (boolean)
            case 83:
            {
                try
                {
                    // Flag setter paired with isUseNewRC in case 84.
                    boolean useNewRC = _input.read_boolean();
                    this.setUseNewRC( useNewRC );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // isUseNewRC : ()(boolean)
            case 84:
            {
                try
                {
                    boolean _result = false;
                    _result = this.isUseNewRC();
                    _out = _handler.createReply();
                    _out.write_boolean( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setNewRCTriplet : (wstring)
            case 85:
            {
                try
                {
                    // The string is handed over as a single wstring. Any internal structure it has
                    // is parsed by setNewRCTriplet, not here.
                    String newRCTriplet = _input.read_wstring();
                    this.setNewRCTriplet( newRCTriplet );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getNewRCTriplet : ()(wstring)
            case 86:
            {
                try
                {
                    String _result = null;
                    _result = this.getNewRCTriplet();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setUseFilesPersetDF : (boolean)
            case 87:
            {
                try
                {
                    // Flags in cases 87 to 94 follow one pattern: a setter reading a boolean and a
                    // getter writing one, each with the same single catch.
                    boolean useFilesPersetDF = _input.read_boolean();
                    this.setUseFilesPersetDF( useFilesPersetDF );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // isUseFilesPersetDF : ()(boolean)
            case 88:
            {
                try
                {
                    boolean _result = false;
                    _result = this.isUseFilesPersetDF();
                    _out = _handler.createReply();
                    _out.write_boolean( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setUseFilesPersetAL : (boolean)
            case 89:
            {
                try
                {
                    boolean useFilesPersetAL = _input.read_boolean();
                    this.setUseFilesPersetAL( useFilesPersetAL );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // isUseFilesPersetAL : ()(boolean)
            case 90:
            {
                try
                {
                    boolean _result = false;
                    _result = this.isUseFilesPersetAL();
                    _out = _handler.createReply();
                    _out.write_boolean( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setUseBackupsetSizeDF : (boolean)
            case 91:
            {
                try
                {
                    boolean useBackupsetSizeDF = _input.read_boolean();
                    this.setUseBackupsetSizeDF( useBackupsetSizeDF );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // isUseBackupsetSizeDF : ()(boolean)
            case 92:
            {
                try
                {
                    boolean _result = false;
                    _result = this.isUseBackupsetSizeDF();
                    _out = _handler.createReply();
                    _out.write_boolean( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setUseBackupsetSizeAL : (boolean)
            case 93:
            {
                try
                {
                    // AL size flag setter. It is the last of the four flag pairs that begin at
                    // case 87.
                    boolean useBackupsetSizeAL = _input.read_boolean();
                    this.setUseBackupsetSizeAL( useBackupsetSizeAL );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // isUseBackupsetSizeAL : ()(boolean)
            case 94:
            {
                try
                {
                    boolean _result = false;
                    _result = this.isUseBackupsetSizeAL();
                    _out = _handler.createReply();
                    _out.write_boolean( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setProxyUsage : (wstring)
            case 95:
            {
                try
                {
                    // Proxy-usage string setter. Its value is passed without checking and read
                    // back in case 96.
                    String proxyUsage = _input.read_wstring();
                    this.setProxyUsage( proxyUsage );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getProxyUsage : ()(wstring)
            case 96:
            {
                try
                {
                    String _result = null;
                    _result = this.getProxyUsage();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setChannelName : (short, wstring)
            case 97:
            {
                try
                {
                    // Two arguments are read in order: first the short id, then the name. A
                    // request carrying id 3 and "c1" becomes setChannelName((short)3, "c1").
                    // Reading the string first would misread the stream.
                    short channelId = _input.read_short();
                    String channelName = _input.read_wstring();
                    this.setChannelName( channelId, channelName );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setChannelFormat : (short, wstring)
            case 98:
            {
                try
                {
                    // Same (short, wstring) layout as case 97. Cases 98, 99 and 100 differ only in
                    // which channel setter they call.
                    short channelId = _input.read_short();
                    String channelFormat = _input.read_wstring();
                    this.setChannelFormat( channelId, channelFormat );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setChannelDestination : (short, wstring)
            case 99:
            {
                try
                {
                    short channelId = _input.read_short();
                    String channelDestination = _input.read_wstring();
                    this.setChannelDestination( channelId, channelDestination );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setChannelParameter : (short, wstring)
            case 100:
            {
                try
                {
                    short channelId = _input.read_short();
                    String channelParameter = _input.read_wstring();
                    this.setChannelParameter( channelId, channelParameter );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setChannelType : (short, boolean)
            case 101:
            {
                try
                {
                    // The short id is followed by a boolean rather than a string. The reads must
                    // stay in this order to match the bytes the client wrote.
                    short channelId = _input.read_short();
                    boolean isAuxiliaryChannel = _input.read_boolean();
                    this.setChannelType( channelId, isAuxiliaryChannel );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setChannelLimits : (short, VborChannelItem)
            case 102:
            {
                try
                {
                    // The id is followed by a whole channel struct. Both go to setChannelLimits
                    // exactly as read.
                    short channelId = _input.read_short();
                    VborChannelItem channelItem = VborChannelItemHelper.read( _input );
                    this.setChannelLimits( channelId, channelItem );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // isEnterpriseEdition : ()(boolean)
            case 103:
            {
                // Edition check with no catch. The boolean is written as returned.
                boolean _result = false;
                _result = this.isEnterpriseEdition();
                _out = _handler.createReply();
                _out.write_boolean( _result );
                break;
            }


            // checkValidChannelName : (wstring)(wstring)
            case 104:
            {
                // The in-argument is read before the result local is declared. The returned
                // wstring is the only content of the reply.
                String enteredChannelName = _input.read_wstring();
                String _result = null;
                _result = this.checkValidChannelName( enteredChannelName );
                _out = _handler.createReply();
                _out.write_wstring( _result );
                break;
            }


            // validateRecoveryCatalog : ()(long)
            case 105:
            {
                // Returns a 32-bit code from validateRecoveryCatalog with no catch. Case 129
                // separately returns an error text as a wstring.
                int _result = 0;
                _result = this.validateRecoveryCatalog();
                _out = _handler.createReply();
                _out.write_long( _result );
                break;
            }


            // setRCTNSAddress : (wstring)
            case 106:
            {
                try
                {
                    // The address string goes to setRCTNSAddress unchanged. Case 107 reads a
                    // string of the same kind for a different setter.
                    String tnsAddress = _input.read_wstring();
                    this.setRCTNSAddress( tnsAddress );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setPrefCredTNSAddress : (wstring)
            case 107:
            {
                try
                {
                    String tnsAddress = _input.read_wstring();
                    this.setPrefCredTNSAddress( tnsAddress );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // isDatabaseMounted : ()(boolean)
            case 108:
            {
                // Cases 108 to 112 are separate state queries with no catch. Nothing here combines
                // them, so a client wanting several states makes one request per query.
                boolean _result = false;
                _result = this.isDatabaseMounted();
                _out = _handler.createReply();
                _out.write_boolean( _result );
                break;
            }


            // isDatabaseNoMount : ()(boolean)
            case 109:
            {
                boolean _result = false;
                _result = this.isDatabaseNoMount();
                _out = _handler.createReply();
                _out.write_boolean( _result );
                break;
            }


            // isDatabaseOpen : ()(boolean)
            case 110:
            {
                boolean _result = false;
                _result = this.isDatabaseOpen();
                _out = _handler.createReply();
                _out.write_boolean( _result );
                break;
            }


            // isDatabaseClosed : ()(boolean)
            case 111:
            {
                boolean _result = false;
                _result = this.isDatabaseClosed();
                _out = _handler.createReply();
                _out.write_boolean( _result );
                break;
            }


            // isDatabaseArchivelog : ()(boolean)
            case 112:
            {
                boolean _result = false;
                _result = this.isDatabaseArchivelog();
                _out = _handler.createReply();
                _out.write_boolean( _result );
                break;
            }


            // isParallelOptionSupported : ()(boolean)
            case 113:
            {
                // Capability query with no catch. Case 114 has the same layout for another option.
                boolean _result = false;
                _result = this.isParallelOptionSupported();
                _out = _handler.createReply();
                _out.write_boolean( _result );
                break;
            }


            // isIncrementalOptionSupported : ()(boolean)
            case 114:
            {
                boolean _result = false;
                _result = this.isIncrementalOptionSupported();
                _out = _handler.createReply();
                _out.write_boolean( _result );
                break;
            }


            // getSavedDatabaseState : ()(wstring)
            case 115:
            {
                // Getter and setter pair with case 116, both without a catch. The string is passed
                // through unchanged in each direction.
                String _result = null;
                _result = this.getSavedDatabaseState();
                _out = _handler.createReply();
                _out.write_wstring( _result );
                break;
            }


            // setSavedDatabaseState : (wstring)
            case 116:
            {
                String savedStateString = _input.read_wstring();
                this.setSavedDatabaseState( savedStateString );
                _out = _handler.createReply();
                break;
            }


            // generateTclAndInputFiles : (wstring)
            case 117:
            {
                try
                {
                    // Takes one wstring. The argument-free generateTclAndInputFilesRun in case 15
                    // is a different method, and only the request name tells the two apart.
                    String channelsTcl = _input.read_wstring();
                    this.generateTclAndInputFiles( channelsTcl );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // isSavedDatabaseModeArchivelog : ()(boolean)
            case 118:
            {
                // Boolean pair with case 119, with no catch on either side.
                boolean _result = false;
                _result = this.isSavedDatabaseModeArchivelog();
                _out = _handler.createReply();
                _out.write_boolean( _result );
                break;
            }


            // setSavedDatabaseModeArchivelog : (boolean)
            case 119:
            {
                boolean savedISArchivelog = _input.read_boolean();
                this.setSavedDatabaseModeArchivelog( savedISArchivelog );
                _out = _handler.createReply();
                break;
            }


            // getLastUsedConfiguration : (wstring)(wstring)
            case 120:
            {
                // Reads one wstring and returns one. The key string is passed unchanged to
                // getLastUsedConfiguration.
                String targetGuid = _input.read_wstring();
                String _result = null;
                _result = this.getLastUsedConfiguration( targetGuid );
                _out = _handler.createReply();
                _out.write_wstring( _result );
                break;
            }


            // setPrefPassword : (wstring)
            case 121:
            {
                try
                {
                    // Cases 121 to 124 repeat the string getter and setter layouts for a second
                    // set of credentials. Each has the same single catch.
                    String prefPassword = _input.read_wstring();
                    this.setPrefPassword( prefPassword );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getPrefPassword : ()(wstring)
            case 122:
            {
                try
                {
                    String _result = null;
                    _result = this.getPrefPassword();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setPrefUsername : (wstring)
            case 123:
            {
                try
                {
                    String prefUsername = _input.read_wstring();
                    this.setPrefUsername( prefUsername );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getPrefUsername : ()(wstring)
            case 124:
            {
                try
                {
                    String _result = null;
                    _result = this.getPrefUsername();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setOverrideCredentials : (boolean)
            case 125:
            {
                try
                {
                    // Boolean flag setter. Case 126 returns the value through a getter named get
                    // rather than is.
                    boolean overrideCredentials = _input.read_boolean();
                    this.setOverrideCredentials( overrideCredentials );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getOverrideCredentials : ()(boolean)
            case 126:
            {
                try
                {
                    boolean _result = false;
                    _result = this.getOverrideCredentials();
                    _out = _handler.createReply();
                    _out.write_boolean( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getTargetService : ()(wstring)
            case 127:
            {
                try
                {
                    String _result = null;
                    // String getter with a catch, unlike the three getters that follow it.
                    _result = this.getTargetService();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getConfiguratonSummary : ()(wstring)
            case 128:
            {
                // No catch. The summary string is returned exactly as getConfiguratonSummary
                // produces it.
                String _result = null;
                _result = this.getConfiguratonSummary();
                _out = _handler.createReply();
                _out.write_wstring( _result );
                break;
            }


            // getRCValidationError : ()(wstring)
            case 129:
            {
                // Returns an error text with no catch. This dispatcher does not link it to the int
                // returned by case 105.
                String _result = null;
                _result = this.getRCValidationError();
                _out = _handler.createReply();
                _out.write_wstring( _result );
                break;
            }


            // validateConfiguration : ()(wstring)
            case 130:
            {
                // Returns a wstring, whereas the similarly named validateConfigurations in case 14
                // returns a long. Each client must use the name whose reply layout it expects.
                String _result = null;
                _result = this.validateConfiguration();
                _out = _handler.createReply();
                _out.write_wstring( _result );
                break;
            }


            // setNsrServer : (wstring)
            case 131:
            {
                try
                {
                    // The string is read into a local named bservice and passed on to
                    // setNsrServer. Case 132 returns the value.
                    String bservice = _input.read_wstring();
                    this.setNsrServer( bservice );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getNsrServer : ()(wstring)
            case 132:
            {
                try
                {
                    String _result = null;
                    _result = this.getNsrServer();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setTargetNodeName : (wstring)
            case 133:
            {
                // No catch, and the reply is empty. The node name is passed through as read.
                String targetNodeName = _input.read_wstring();
                this.setTargetNodeName( targetNodeName );
                _out = _handler.createReply();
                break;
            }


            // setRemoteBackup : (boolean)
            case 134:
            {
                try
                {
                    // Boolean setter paired with getRemoteBackup in case 135.
                    boolean isRemoteBackup = _input.read_boolean();
                    this.setRemoteBackup( isRemoteBackup );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getRemoteBackup : ()(boolean)
            case 135:
            {
                try
                {
                    boolean _result = false;
                    _result = this.getRemoteBackup();
                    _out = _handler.createReply();
                    _out.write_boolean( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getJobName : ()(wstring)
            case 136:
            {
                try
                {
                    String _result = null;
                    // Job-name getter. Cases 136 to 151 use the usual getter and setter layouts
                    // with VboInsufficientInitException.
                    _result = this.getJobName();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setJobName : (wstring)
            case 137:
            {
                try
                {
                    String jobName = _input.read_wstring();
                    this.setJobName( jobName );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getJobDescription : ()(wstring)
            case 138:
            {
                try
                {
                    String _result = null;
                    _result = this.getJobDescription();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setJobDescription : (wstring)
            case 139:
            {
                try
                {
                    String jobDescription = _input.read_wstring();
                    this.setJobDescription( jobDescription );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getTargets : ()(VboDBJobObjectPackage::stringSeq)
            case 140:
            {
                try
                {
                    // Uses stringSeqHelper from VboDBJobObjectPackage, the sequence type declared
                    // for the job operations. It is a separate helper from ArrayOfStringHelper,
                    // though both carry a String[].
                    String[] _result = null;
                    _result = this.getTargets();
                    _out = _handler.createReply();
                    stringSeqHelper.write( _out, _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setTargets : (VboDBJobObjectPackage::stringSeq)
            case 141:
            {
                try
                {
                    // The target names are read as a job-package string sequence and passed on
                    // whole.
                    String[] targetNames = stringSeqHelper.read( _input );
                    this.setTargets( targetNames );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getCommitMode : ()(long)
            case 142:
            {
                try
                {
                    int _result = 0;
                    _result = this.getCommitMode();
                    _out = _handler.createReply();
                    _out.write_long( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setCommitMode : (long)
            case 143:
            {
                try
                {
                    // The commit mode arrives as a 32-bit int with no range check here. Case 142
                    // returns it the same way.
                    int commitMode = _input.read_long();
                    this.setCommitMode( commitMode );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getScript : ()(wstring)
            case 144:
            {
                try
                {
                    String _result = null;
                    _result = this.getScript();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setScript : (wstring)
            case 145:
            {
                try
                {
                    // The script string is passed through unchanged. Case 144 returns it.
                    String script = _input.read_wstring();
                    this.setScript( script );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getInputFileData : ()(VboDBJobObjectPackage::stringSeq)
            case 146:
            {
                try
                {
                    String[] _result = null;
                    _result = this.getInputFileData();
                    _out = _handler.createReply();
                    stringSeqHelper.write( _out, _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setInputFileData : (VboDBJobObjectPackage::stringSeq)
            case 147:
            {
                try
                {
                    // Reads a string sequence into a parameter named fileNames. Case 146 returns
                    // the same sequence type.
                    String[] fileNames = stringSeqHelper.read( _input );
                    this.setInputFileData( fileNames );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getParameters : ()(wstring)
            case 148:
            {
                try
                {
                    String _result = null;
                    _result = this.getParameters();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setParameters : (wstring)
            case 149:
            {
                try
                {
                    // The parameters string is passed without parsing. Case 148 returns it.
                    String parameters = _input.read_wstring();
                    this.setParameters( parameters );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getScheduleToken : ()(wstring)
            case 150:
            {
                try
                {
                    String _result = null;
                    _result = this.getScheduleToken();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setScheduleToken : (wstring)
            case 151:
            {
                try
                {
                    // The schedule token is passed through. Case 150 returns it.
                    String scheduleToken = _input.read_wstring();
                    this.setScheduleToken( scheduleToken );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // initObjectForJob : (VboDBJobObjectPackage::byteSeq)
            case 152:
            {
                // The byte sequence is passed as received, with no catch. Case 153 returns the
                // same IDL byte type, so a client can hand the output of serializeObjectForJob
                // back to initObjectForJob.
                byte[] serializedObj = byteSeqHelper.read( _input );
                this.initObjectForJob( serializedObj );
                _out = _handler.createReply();
                break;
            }


            // serializeObjectForJob : ()(VboDBJobObjectPackage::byteSeq)
            case 153:
            {
                byte[] _result = null;
                // Returns the bytes from serializeObjectForJob as a byte sequence. No exception is
                // declared, so failures leave _invoke directly.
                _result = this.serializeObjectForJob();
                _out = _handler.createReply();
                byteSeqHelper.write( _out, _result );
                break;
            }


            // isShowIntroPage : (wstring, wstring)(boolean)
            case 154:
            {
                try
                {
                    // Two strings are read in order, user then node, before the call. The boolean
                    // result follows createReply.
                    String userName = _input.read_wstring();
                    String nodeName = _input.read_wstring();
                    boolean _result = false;
                    _result = this.isShowIntroPage( userName, nodeName );
                    _out = _handler.createReply();
                    _out.write_boolean( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setShowIntroPage : (wstring, wstring, boolean)
            case 155:
            {
                try
                {
                    // Three arguments are read in the order user, node, flag. The flag is read
                    // last because the client writes it last.
                    String userName = _input.read_wstring();
                    String nodeName = _input.read_wstring();
                    boolean isShow = _input.read_boolean();
                    this.setShowIntroPage( userName, nodeName, isShow );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getTclForDebugPuts : ()(wstring)
            case 156:
            {
                // Returns a wstring with no catch. Cases 156 to 160 all build only normal replies.
                String _result = null;
                _result = this.getTclForDebugPuts();
                _out = _handler.createReply();
                _out.write_wstring( _result );
                break;
            }


            // isTclModeDebug : ()(boolean)
            case 157:
            {
                boolean _result = false;
                _result = this.isTclModeDebug();
                _out = _handler.createReply();
                _out.write_boolean( _result );
                break;
            }


            // setTclModeDebug : (boolean)
            case 158:
            {
                // The boolean is passed to setTclModeDebug. isTclModeDebug in case 157 reads it
                // back.
                boolean isDebugMode = _input.read_boolean();
                this.setTclModeDebug( isDebugMode );
                _out = _handler.createReply();
                break;
            }


            // isDescriptionFieldChanged : ()(boolean)
            case 159:
            {
                boolean _result = false;
                _result = this.isDescriptionFieldChanged();
                _out = _handler.createReply();
                _out.write_boolean( _result );
                break;
            }


            // setDescriptionFieldChanged : (boolean)
            case 160:
            {
                // The local shares its name with the method in case 159, but it is only the
                // boolean read from _input.
                boolean isDescriptionFieldChanged = _input.read_boolean();
                this.setDescriptionFieldChanged( isDescriptionFieldChanged );
                _out = _handler.createReply();
                break;
            }


            // getTargetTypes : ()(VboDBJobObjectPackage::stringSeq)
            case 161:
            {
                try
                {
                    String[] _result = null;
                    _result = this.getTargetTypes();
                    _out = _handler.createReply();
                    stringSeqHelper.write( _out, _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setTargetTypes : (VboDBJobObjectPackage::stringSeq)
            case 162:
            {
                try
                {
                    // Target types as a job-package string sequence, read whole and passed on.
                    String[] targetTypes = stringSeqHelper.read( _input );
                    this.setTargetTypes( targetTypes );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getAllTargetsOfTypeDatabase : ()(VboDBJobObjectPackage::stringSeq)
            case 163:
            {
                try
                {
                    String[] _result = null;
                    _result = this.getAllTargetsOfTypeDatabase();
                    _out = _handler.createReply();
                    stringSeqHelper.write( _out, _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setAllTargetsOfTypeDatabase : (VboDBJobObjectPackage::stringSeq)
            case 164:
            {
                try
                {
                    // Reads a job-package string sequence into db and passes it to
                    // setAllTargetsOfTypeDatabase.
                    String[] db = stringSeqHelper.read( _input );
                    this.setAllTargetsOfTypeDatabase( db );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setDirectExecuteMode : (boolean)
            case 165:
            {
                // This setter has no catch, while its getter in case 166 catches
                // VboInsufficientInitException.
                boolean directExecuteMode = _input.read_boolean();
                this.setDirectExecuteMode( directExecuteMode );
                _out = _handler.createReply();
                break;
            }


            // getDirectExecuteMode : ()(boolean)
            case 166:
            {
                try
                {
                    boolean _result = false;
                    _result = this.getDirectExecuteMode();
                    _out = _handler.createReply();
                    _out.write_boolean( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getOther : ()(wstring)
            case 167:
            {
                try
                {
                    // Generic string getter paired with setOther in case 168.
                    String _result = null;
                    _result = this.getOther();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setOther : (wstring)
            case 168:
            {
                try
                {
                    String other = _input.read_wstring();
                    this.setOther( other );
                    _out = _handler.createReply();
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getSQLText : ()(wstring)
            case 169:
            {
                try
                {
                    // Returns SQL text as a wstring. Case 170 returns definition text with the
                    // same layout.
                    String _result = null;
                    _result = this.getSQLText();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getDefinitionText : ()(wstring)
            case 170:
            {
                try
                {
                    String _result = null;
                    _result = this.getDefinitionText();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getDBName : ()(wstring)
            case 171:
            {
                // No catch. The database name is returned as produced.
                String _result = null;
                _result = this.getDBName();
                _out = _handler.createReply();
                _out.write_wstring( _result );
                break;
            }


            // getDBUsername : ()(wstring)
            case 172:
            {
                // Same layout as case 171 for the user name.
                String _result = null;
                _result = this.getDBUsername();
                _out = _handler.createReply();
                _out.write_wstring( _result );
                break;
            }


            // getDBVersion : ()(wstring)
            case 173:
            {
                try
                {
                    // Here the declared exceptions come from the database layer. A SQL failure and
                    // a lost connection each get their own exception reply, written by the
                    // matching helper, so the client can tell them apart.
                    String _result = null;
                    _result = this.getDBVersion();
                    _out = _handler.createReply();
                    _out.write_wstring( _result );
                }
                catch( VdbSQLException ex )
                {
                    _out = _handler.createExceptionReply();
                    VdbSQLExceptionHelper.write( _out, ex );
                }
                catch( VdbLostConnectionException ex )
                {
                    _out = _handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write( _out, ex );
                }
                break;
            }


            // compareDBVersionTo : (wstring)(long)
            case 174:
            {
                try
                {
                    // The version string is read before the call. The 32-bit int result is
                    // returned as is; how it encodes the comparison is set by compareDBVersionTo.
                    String dbVersion = _input.read_wstring();
                    int _result = 0;
                    _result = this.compareDBVersionTo( dbVersion );
                    _out = _handler.createReply();
                    _out.write_long( _result );
                }
                catch( VdbSQLException ex )
                {
                    _out = _handler.createExceptionReply();
                    VdbSQLExceptionHelper.write( _out, ex );
                }
                catch( VdbLostConnectionException ex )
                {
                    _out = _handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getDBProductOption : (wstring)(boolean)
            case 175:
            {
                try
                {
                    // Reads an options string and returns a boolean. The same two database
                    // exceptions are turned into exception replies.
                    String options = _input.read_wstring();
                    boolean _result = false;
                    _result = this.getDBProductOption( options );
                    _out = _handler.createReply();
                    _out.write_boolean( _result );
                }
                catch( VdbSQLException ex )
                {
                    _out = _handler.createExceptionReply();
                    VdbSQLExceptionHelper.write( _out, ex );
                }
                catch( VdbLostConnectionException ex )
                {
                    _out = _handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setObjectList : (oracle.sysman.vbo.stringSeq)
            case 176:
            {
                // The helper is fully qualified because the simple name stringSeqHelper is already
                // imported from VboDBJobObjectPackage. The unqualified name would read the
                // job-package type instead of oracle.sysman.vbo's own sequence type.
                String[] objectList = oracle.sysman.vbo.stringSeqHelper.read( _input );
                this.setObjectList( objectList );
                _out = _handler.createReply();
                break;
            }


            // isBatchUpdateMode : ()(boolean)
            case 177:
            {
                boolean _result = false;
                // Boolean with no catch. The value is written as returned.
                _result = this.isBatchUpdateMode();
                _out = _handler.createReply();
                _out.write_boolean( _result );
                break;
            }


            // executeQuery : (wstring)(VdbStringResultSet)
            case 178:
            {
                try
                {
                    // The query text is read and passed through unchanged. The String[][] result
                    // is written by VdbStringResultSetHelper as one table value.
                    String query = _input.read_wstring();
                    String _result[][] = null;
                    _result = this.executeQuery( query );
                    _out = _handler.createReply();
                    VdbStringResultSetHelper.write( _out, _result );
                }
                catch( VdbSQLException ex )
                {
                    _out = _handler.createExceptionReply();
                    VdbSQLExceptionHelper.write( _out, ex );
                }
                catch( VdbLostConnectionException ex )
                {
                    _out = _handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write( _out, ex );
                }
                break;
            }


            // executeQueryWithBinds : (wstring, VdbParamList)(VdbStringResultSet)
            case 179:
            {
                try
                {
                    // The query text comes first, then the bind list as a String[]. Both must be
                    // read in this order to match the request. How the binds are applied is
                    // decided by executeQueryWithBinds.
                    String query = _input.read_wstring();
                    String[] bindParams = VdbParamListHelper.read( _input );
                    String _result[][] = null;
                    _result = this.executeQueryWithBinds( query, bindParams );
                    _out = _handler.createReply();
                    VdbStringResultSetHelper.write( _out, _result );
                }
                catch( VdbSQLException ex )
                {
                    _out = _handler.createExceptionReply();
                    VdbSQLExceptionHelper.write( _out, ex );
                }
                catch( VdbLostConnectionException ex )
                {
                    _out = _handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write( _out, ex );
                }
                break;
            }


            // doValidate : ()()
            case 180:
            {
                try
                {
                    // No arguments and an empty normal reply. A failed check comes back as
                    // VboValidateException written by its helper.
                    this.doValidate();
                    _out = _handler.createReply();
                }
                catch( VboValidateException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboValidateExceptionHelper.write( _out, ex );
                }
                break;
            }


            // isOptionSupported : (short)(boolean)
            case 181:
            {
                try
                {
                    // The option id is a short read before the call. The boolean answer, or one of
                    // the two database exceptions, is returned.
                    short nOptionId = _input.read_short();
                    boolean _result = false;
                    _result = this.isOptionSupported( nOptionId );
                    _out = _handler.createReply();
                    _out.write_boolean( _result );
                }
                catch( VdbSQLException ex )
                {
                    _out = _handler.createExceptionReply();
                    VdbSQLExceptionHelper.write( _out, ex );
                }
                catch( VdbLostConnectionException ex )
                {
                    _out = _handler.createExceptionReply();
                    VdbLostConnectionExceptionHelper.write( _out, ex );
                }
                break;
            }


            // userHasSYSDBAPrivilege : ()(long)
            case 182:
            {
                // The answer is a 32-bit int, not a boolean. The value is passed through exactly
                // as userHasSYSDBAPrivilege returns it.
                int _result = 0;
                _result = this.userHasSYSDBAPrivilege();
                _out = _handler.createReply();
                _out.write_long( _result );
                break;
            }


            // hasAdditionalDbappsPrivs : ()(boolean)
            case 183:
            {
                // Boolean with no catch. The value is written as returned.
                boolean _result = false;
                _result = this.hasAdditionalDbappsPrivs();
                _out = _handler.createReply();
                _out.write_boolean( _result );
                break;
            }


            // generateReport : (long, long, wstring, out long)(wstring)
            case 184:
            {
                try
                {
                    // Three in-arguments are read in order: two 32-bit ints, then a string. The
                    // fourth parameter is an out value, so nothing for it is read from _input.
                    int reportID = _input.read_long();
                    int flags = _input.read_long();
                    String winTmpDir = _input.read_wstring();
                    // The IntHolder gives generateReport a slot to write its out value into. It
                    // starts at 0, so 0 is sent back if the method leaves it unset.
                    IntHolder warnFlag = new IntHolder();
                    String _result = null;
                    _result = this.generateReport( reportID, flags, winTmpDir, warnFlag );
                    _out = _handler.createReply();
                    // The return value is written before the out value, matching the layout the
                    // client reads. If generateReport returns "r" and sets warnFlag.value to 2,
                    // the reply holds wstring "r" followed by long 2.
                    _out.write_wstring( _result );
                    _out.write_long( warnFlag.value );
                }
                catch( VboInitFailureException ex )
                {
                    // Failure is reported as VboInitFailureException. In that case neither the
                    // string nor the out value is written.
                    _out = _handler.createExceptionReply();
                    VboInitFailureExceptionHelper.write( _out, ex );
                }
                break;
            }


            // setSession : (VboServer, VdbCORBASession)
            case 185:
            {
                // Two object references are read in order: the server first, then the session.
                // They are passed to setSession with no catch.
                VboServer vboServer = VboServerHelper.read( _input );
                VdbCORBASession corbaSession = VdbCORBASessionHelper.read( _input );
                this.setSession( vboServer, corbaSession );
                _out = _handler.createReply();
                break;
            }


            // getCORBASession : ()(VdbCORBASession)
            case 186:
            {
                try
                {
                    // Returns a session reference written by VdbCORBASessionHelper.
                    // SessionNotFoundException becomes the only exception reply this case builds.
                    VdbCORBASession _result = null;
                    _result = this.getCORBASession();
                    _out = _handler.createReply();
                    VdbCORBASessionHelper.write( _out, _result );
                }
                catch( SessionNotFoundException ex )
                {
                    _out = _handler.createExceptionReply();
                    SessionNotFoundExceptionHelper.write( _out, ex );
                }
                break;
            }


            // init : (long)
            case 187:
            {
                try
                {
                    // The 32-bit argument is passed to init unchanged. Failure comes back as
                    // VboInitFailureException.
                    int nExclusiveInUse = _input.read_long();
                    this.init( nExclusiveInUse );
                    _out = _handler.createReply();
                }
                catch( VboInitFailureException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInitFailureExceptionHelper.write( _out, ex );
                }
                break;
            }


            // reinit : ()
            case 188:
            {
                try
                {
                    // No arguments. This case has the same single exception as init in case 187.
                    this.reinit();
                    _out = _handler.createReply();
                }
                catch( VboInitFailureException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInitFailureExceptionHelper.write( _out, ex );
                }
                break;
            }


            // updateDataSource : (boolean)
            case 189:
            {
                try
                {
                    // Three separate catches each build their own exception reply, so the client
                    // learns whether validation, the data-source update or insufficient
                    // initialisation failed. Only one of them can run, because one exception ends
                    // the try.
                    boolean validated = _input.read_boolean();
                    this.updateDataSource( validated );
                    _out = _handler.createReply();
                }
                catch( VboValidateException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboValidateExceptionHelper.write( _out, ex );
                }
                catch( VboDataSourceUpdateException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write( _out, ex );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // removeFromDataSource : ()()
            case 190:
            {
                try
                {
                    // No arguments. A failed removal is reported as VboDataSourceUpdateException.
                    this.removeFromDataSource();
                    _out = _handler.createReply();
                }
                catch( VboDataSourceUpdateException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboDataSourceUpdateExceptionHelper.write( _out, ex );
                }
                break;
            }


            // sameBaseObject : (VboObject)(boolean)
            case 191:
            {
                // An object reference is read and compared by sameBaseObject. The boolean answer
                // is written with no catch.
                VboObject baseObject = VboObjectHelper.read( _input );
                boolean _result = false;
                _result = this.sameBaseObject( baseObject );
                _out = _handler.createReply();
                _out.write_boolean( _result );
                break;
            }


            // useSimpleDiff : (boolean)
            case 192:
            {
                // The boolean goes to useSimpleDiff, and the reply is empty.
                boolean state = _input.read_boolean();
                this.useSimpleDiff( state );
                _out = _handler.createReply();
                break;
            }


            // getObjectMods : ()(oracle.sysman.vbo.VboObjectPackage::byteArray)
            case 193:
            {
                // Uses byteArrayHelper from VboObjectPackage, which is a different helper from the
                // byteSeqHelper in cases 152 and 153.
                byte[] _result = null;
                _result = this.getObjectMods();
                _out = _handler.createReply();
                byteArrayHelper.write( _out, _result );
                break;
            }


            // applyDiffs : (oracle.sysman.vbo.VboObjectPackage::byteArray)(oracle.sysman.vbo.VboObjectPackage::byteArray)
            case 194:
            {
                try
                {
                    // Bytes go in and bytes come back, both through byteArrayHelper. The returned
                    // array is whatever applyDiffs produces.
                    byte[] dataMods = byteArrayHelper.read( _input );
                    byte[] _result = null;
                    _result = this.applyDiffs( dataMods );
                    _out = _handler.createReply();
                    byteArrayHelper.write( _out, _result );
                }
                catch( VboInsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    VboInsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // initialize : (long)
            case 195:
            {
                try
                {
                    // The argument is a 32-bit int passed through. Failure uses
                    // InitFailureException from the emSDK server package, not the
                    // VboInitFailureException caught in case 187.
                    int typeSpecificData = _input.read_long();
                    this.initialize( typeSpecificData );
                    _out = _handler.createReply();
                }
                catch( InitFailureException ex )
                {
                    _out = _handler.createExceptionReply();
                    InitFailureExceptionHelper.write( _out, ex );
                }
                break;
            }


            // reinitialize : ()
            case 196:
            {
                try
                {
                    // No arguments. This case has the same exception type as initialize in case
                    // 195.
                    this.reinitialize();
                    _out = _handler.createReply();
                }
                catch( InitFailureException ex )
                {
                    _out = _handler.createExceptionReply();
                    InitFailureExceptionHelper.write( _out, ex );
                }
                break;
            }


            // revert : ()
            case 197:
            {
                // No arguments, no result and no catch. The reply only confirms the return.
                this.revert();
                _out = _handler.createReply();
                break;
            }


            // commit : (boolean)
            case 198:
            {
                try
                {
                    // Reads the same boolean argument as updateDataSource in case 189, but catches
                    // the emSDK server exception family. A client must expect the exception types
                    // of the operation name it sends.
                    boolean validated = _input.read_boolean();
                    this.commit( validated );
                    _out = _handler.createReply();
                }
                catch( ValidateException ex )
                {
                    _out = _handler.createExceptionReply();
                    ValidateExceptionHelper.write( _out, ex );
                }
                catch( DataSourceUpdateException ex )
                {
                    _out = _handler.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write( _out, ex );
                }
                catch( InsufficientInitException ex )
                {
                    _out = _handler.createExceptionReply();
                    InsufficientInitExceptionHelper.write( _out, ex );
                }
                break;
            }


            // remove : ()
            case 199:
            {
                try
                {
                    // Failure is reported through the emSDK DataSourceUpdateException, unlike case
                    // 190, which uses the Vbo type.
                    this.remove();
                    _out = _handler.createReply();
                }
                catch( DataSourceUpdateException ex )
                {
                    _out = _handler.createExceptionReply();
                    DataSourceUpdateExceptionHelper.write( _out, ex );
                }
                break;
            }


            // getRemoveWarning : ()(wstring)
            case 200:
            {
                // Returns the warning text as a wstring with no catch.
                String _result = null;
                _result = this.getRemoveWarning();
                _out = _handler.createReply();
                _out.write_wstring( _result );
                break;
            }


            // isCreating : ()(boolean)
            case 201:
            {
                boolean _result = false;
                // Boolean state query with no catch. Case 202 uses the same layout.
                _result = this.isCreating();
                _out = _handler.createReply();
                _out.write_boolean( _result );
                break;
            }


            // isModified : ()(boolean)
            case 202:
            {
                boolean _result = false;
                _result = this.isModified();
                _out = _handler.createReply();
                _out.write_boolean( _result );
                break;
            }


            // setName : (wstring)
            case 203:
            {
                // The name string is passed through. Case 204 returns it.
                String name = _input.read_wstring();
                this.setName( name );
                _out = _handler.createReply();
                break;
            }


            // getName : ()(wstring)
            case 204:
            {
                String _result = null;
                _result = this.getName();
                _out = _handler.createReply();
                _out.write_wstring( _result );
                break;
            }


            // sameDataSourceObject : (ServerObject)(boolean)
            case 205:
            {
                // Reads an object reference with ServerObjectHelper and returns the boolean from
                // sameDataSourceObject.
                ServerObject compareTo = ServerObjectHelper.read( _input );
                boolean _result = false;
                _result = this.sameDataSourceObject( compareTo );
                _out = _handler.createReply();
                _out.write_boolean( _result );
                break;
            }


            // cleanUp : ()
            case 206:
            {
                // No arguments and no catch. Like the other void cases, the reply is empty and
                // only confirms the return.
                this.cleanUp();
                _out = _handler.createReply();
                break;
            }


            // Reached only when the table maps a name to a number with no case label. Every number
            // from 0 to 206 currently has a case.
            default:
                throw new org.omg.CORBA.BAD_OPERATION( 0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE );
        }

        // Returns the reply made by the chosen case, either a normal reply or an exception reply.
        return _out;
    }

    // Type-specific CORBA::Object operations
    private static String[] __ids =
    {
                                    "IDL:oracle/sysman/vbo/vbor/VborCatalogObject:1.0",
                                    "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0",
                                    "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0",
                                    "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
                                    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
                                    "IDL:oracle/sysman/vbo/VboObject:1.0",
                                    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    /**
     * Lists the repository ids of this servant, with VborCatalogObject first and six further ids
     * after it, ending with ServerObject.
     */
    public String[] _ids()
    {
        // Cloning gives each caller its own array, so replacing an element in the result cannot
        // change the static __ids shared by every instance. The strings themselves are not copied,
        // but String is immutable.
        return __ids.clone();
    }
}
