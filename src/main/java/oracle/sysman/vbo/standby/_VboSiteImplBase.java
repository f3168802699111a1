/*
 * Receives remote calls through a CORBA ORB and routes each one to the matching VboSite operation.
 * This class is abstract, so a concrete subclass must supply every operation it calls. A static
 * table maps each operation name to a small integer. _invoke looks the name up, switches on that
 * index, reads the arguments from the request stream in parameter order, and calls the operation
 * on this. It then writes either the return value or one of the declared user exceptions into a
 * reply taken from the ResponseHandler. _ids supplies the repository ids of this interface and its
 * base interfaces, which ObjectImpl uses to answer type queries.
 */
package oracle.sysman.vbo.standby;

/**
 * Interface definition: VboSite.
 */

public abstract class _VboSiteImplBase extends org.omg.CORBA.portable.ObjectImpl
        implements oracle.sysman.vbo.standby.VboSite, org.omg.CORBA.portable.InvokeHandler
{
    // Constructor
    public _VboSiteImplBase()
    {
    }

    // Operation name to dispatch index
    private static java.util.Hashtable _methods = new java.util.Hashtable();
    /**
     * Runs once when the class is loaded, before any _invoke call can happen, and fills _methods
     * with every operation name this class accepts. Keys are exact, case-sensitive operation
     * names. Each value must equal the case label in _invoke that handles that name, so adding or
     * renumbering an operation means editing this table and the switch together.
     */
    static
    {
        // Indices run without gaps from 0 to 66, one per operation. For example, a request named
        // "getSiteInfo" looks up 1 and lands in case 1 of the switch.
        _methods.put("getParentInfo", new java.lang.Integer(0));
        _methods.put("getSiteInfo", new java.lang.Integer(1));
        _methods.put("getResources", new java.lang.Integer(2));
        _methods.put("addSite", new java.lang.Integer(3));
        _methods.put("doMove", new java.lang.Integer(4));
        _methods.put("doNotify", new java.lang.Integer(5));
        _methods.put("setObjectContext", new java.lang.Integer(6));
        _methods.put("getProperty", new java.lang.Integer(7));
        _methods.put("getPropertyUsingID", new java.lang.Integer(8));
        _methods.put("setObjectName", new java.lang.Integer(9));
        _methods.put("getDependencyInfo", new java.lang.Integer(10));
        _methods.put("setDependencyInfo", new java.lang.Integer(11));
        _methods.put("getParentsInRole", new java.lang.Integer(12));
        _methods.put("verifyObject", new java.lang.Integer(13));
        _methods.put("shutdown", new java.lang.Integer(14));
        _methods.put("shutdownAbort", new java.lang.Integer(15));
        _methods.put("startup", new java.lang.Integer(16));
        _methods.put("createTempFile", new java.lang.Integer(17));
        _methods.put("deleteTempFile", new java.lang.Integer(18));
        _methods.put("writeToFile", new java.lang.Integer(19));
        _methods.put("enable", new java.lang.Integer(20));
        _methods.put("disable", new java.lang.Integer(21));
        _methods.put("setState", new java.lang.Integer(22));
        _methods.put("bounceDB", new java.lang.Integer(23));
        _methods.put("getWarningInfo", new java.lang.Integer(24));
        _methods.put("isPermDisabled", new java.lang.Integer(25));
        _methods.put("getStatusInfo", new java.lang.Integer(26));
        // The two status operations differ only in their argument: index 26 takes none, while
        // index 27 reads an object ID before calling.
        _methods.put("getStatusInfoID", new java.lang.Integer(27));
        _methods.put("cancelRequest", new java.lang.Integer(28));
        _methods.put("getSQLText", new java.lang.Integer(29));
        _methods.put("getDefinitionText", new java.lang.Integer(30));
        _methods.put("getDBName", new java.lang.Integer(31));
        _methods.put("getDBUsername", new java.lang.Integer(32));
        _methods.put("getDBVersion", new java.lang.Integer(33));
        _methods.put("compareDBVersionTo", new java.lang.Integer(34));
        _methods.put("getDBProductOption", new java.lang.Integer(35));
        _methods.put("setObjectList", new java.lang.Integer(36));
        _methods.put("isBatchUpdateMode", new java.lang.Integer(37));
        _methods.put("executeQuery", new java.lang.Integer(38));
        _methods.put("executeQueryWithBinds", new java.lang.Integer(39));
        _methods.put("doValidate", new java.lang.Integer(40));
        _methods.put("isOptionSupported", new java.lang.Integer(41));
        _methods.put("userHasSYSDBAPrivilege", new java.lang.Integer(42));
        _methods.put("hasAdditionalDbappsPrivs", new java.lang.Integer(43));
        _methods.put("generateReport", new java.lang.Integer(44));
        _methods.put("setSession", new java.lang.Integer(45));
        _methods.put("getCORBASession", new java.lang.Integer(46));
        // "init" (47) and "initialize" (55) are separate operations with separate indices and
        // cases. They take the same version argument but report failure through different
        // exception types.
        _methods.put("init", new java.lang.Integer(47));
        _methods.put("reinit", new java.lang.Integer(48));
        _methods.put("updateDataSource", new java.lang.Integer(49));
        _methods.put("removeFromDataSource", new java.lang.Integer(50));
        _methods.put("sameBaseObject", new java.lang.Integer(51));
        _methods.put("useSimpleDiff", new java.lang.Integer(52));
        _methods.put("getObjectMods", new java.lang.Integer(53));
        _methods.put("applyDiffs", new java.lang.Integer(54));
        // "reinit" and "reinitialize", like "updateDataSource" and "commit", are also distinct
        // entries. The shorter vbo-style names map to cases that catch vbo exceptions, and the
        // later names map to cases that catch emSDK adminObj exceptions.
        _methods.put("initialize", new java.lang.Integer(55));
        _methods.put("reinitialize", new java.lang.Integer(56));
        _methods.put("revert", new java.lang.Integer(57));
        _methods.put("commit", new java.lang.Integer(58));
        _methods.put("remove", new java.lang.Integer(59));
        _methods.put("getRemoveWarning", new java.lang.Integer(60));
        _methods.put("isCreating", new java.lang.Integer(61));
        _methods.put("isModified", new java.lang.Integer(62));
        _methods.put("setName", new java.lang.Integer(63));
        _methods.put("getName", new java.lang.Integer(64));
        _methods.put("sameDataSourceObject", new java.lang.Integer(65));
        // The last entry, index 66, matches the last case label before default. Checked one by
        // one, every index from 0 to 66 has a case in the switch.
        _methods.put("cleanUp", new java.lang.Integer(66));
    }

    /**
     * The ORB calls this once for each request on this servant. opName selects the operation, in
     * holds the marshalled arguments, and rh creates the reply stream. It returns a stream holding
     * either a normal reply or an exception reply. Exceptions that no case catches, including
     * runtime exceptions thrown by the implementation, leave this method without any reply being
     * built here.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(java.lang.String opName, org.omg.CORBA.portable.InputStream in,
            org.omg.CORBA.portable.ResponseHandler rh)
    {
        // Each case assigns this from rh before reaching break, so any dispatch that finishes
        // normally returns a non-null reply stream.
        org.omg.CORBA.portable.OutputStream out = null;
        // Hashtable.get returns null for a name it does not hold rather than throwing, and the
        // next line turns that null into a CORBA error.
        java.lang.Integer __method = (java.lang.Integer)_methods.get(opName);
        // A name missing from the table raises the standard BAD_OPERATION system exception with
        // minor code 0 and a completion status of maybe. The argument stream is left unread.
        if (__method == null) throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        // Every case follows one pattern. It reads the arguments from in, in exactly the order the
        // caller wrote them, calls the implementation, creates the reply, and writes the result.
        // Reading out of order or skipping an argument would misalign every later field in the
        // stream.
        switch (__method.intValue())
        {
        //  VBO operations

        // return value from getParentInfo( )
        case 0: // exception-type
        {
            // getParentInfo runs before rh.createReply. If it throws, no normal reply has been
            // started, and the matching catch builds an exception reply instead.
            try
            {
                // The null start value only satisfies definite assignment; the call on the next
                // line always overwrites it.
                oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo $result = null;
                $result = this.getParentInfo();
                out = rh.createReply();
                // The helper writes into out, so the reply must already exist. Creating it after
                // the call also keeps a failed call from leaving a half-written normal reply.
                oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfoHelper.write(out, $result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                // An exception reply replaces the normal one so that the caller can rethrow the
                // same declared type. Only the two exception types caught in this case are turned
                // into replies.
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        // Site-specific operations
        // return value from getSiteInfo( )
        case 1: // exception-type
        {
            // This case has the same shape as case 0. It sends the site structure back and turns
            // the same two init-related exceptions into exception replies.
            try
            {
                oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo $result = null;
                $result = this.getSiteInfo();
                out = rh.createReply();
                oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoHelper.write(out, $result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        // return value from getResources( )
        case 2: // exception-type
        {
            try
            {
                // The result is an array, so it goes out through the Seq helper rather than the
                // single-structure helper used in cases 0 and 1.
                oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo $result[] = null;
                $result = this.getResources();
                out = rh.createReply();
                oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfoSeqHelper.write(out, $result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        // exception-type
        case 3:
        {
            // addSite takes one structured argument and returns nothing, so a successful reply has
            // no body. Only VboInitFailureException is mapped here; VboInsufficientInitException
            // is not caught in this case.
            try
            {
                oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo site;
                // The argument is read with the same helper that case 1 uses to write site
                // information, so both directions share one wire layout for this structure.
                site = oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoHelper.read(in);
                this.addSite(site);
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        // exception-type
        case 4:
        {
            try
            {
                oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo site;
                site = oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoHelper.read(in);
                // Both flags follow the site structure, subTree first and then stopIfDown. Because
                // both are booleans, swapping these two reads would still decode without error but
                // would silently exchange their meanings.
                boolean subTree = in.read_boolean();
                boolean stopIfDown = in.read_boolean();
                this.doMove(site, subTree, stopIfDown);
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        // return value from doNotify( )
        case 5: // exception-type
        {
            try
            {
                // add comes before dirPath in the stream, matching the parameter order of
                // doNotify. read_wstring decodes a wide string.
                boolean add = in.read_boolean();
                java.lang.String dirPath = in.read_wstring();
                oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo $result = null;
                $result = this.doNotify(add, dirPath);
                out = rh.createReply();
                // doNotify sends back the same table structure that enable and setState return in
                // cases 20 and 22.
                oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfoHelper.write(out, $result);
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        // setObjectContext receives a context structure decoded by its helper and returns nothing.
        // A failure is reported only as VboInitFailureException.
        case 6: // exception-type
        {
            try
            {
                oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext context;
                context = oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContextHelper.read(in);
                this.setObjectContext(context);
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        case 7: // exception-type
        {
            try
            {
                // getProperty reads one wide-string name and replies with one wide string. Both
                // init-related exceptions are mapped.
                java.lang.String propertyName;
                propertyName = in.read_wstring();
                java.lang.String $result = null;
                $result = this.getProperty(propertyName);
                out = rh.createReply();
                out.write_wstring($result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        case 8: // exception-type
        {
            try
            {
                // Two wide strings arrive in sequence: the source property ID first, then the
                // property name. Since they share a type, reading them in the wrong order would
                // not fail; each value would simply be passed in the other's place.
                java.lang.String sourcePropertyID;
                sourcePropertyID = in.read_wstring();
                java.lang.String propertyName;
                propertyName = in.read_wstring();
                java.lang.String $result = null;
                $result = this.getPropertyUsingID(sourcePropertyID, propertyName);
                out = rh.createReply();
                out.write_wstring($result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        case 9: // exception-type
        {
            try
            {
                // setObjectName returns a boolean, which is written back with write_boolean. Only
                // VboInsufficientInitException is mapped in this case.
                java.lang.String objectname;
                objectname = in.read_wstring();
                boolean $result = false;
                $result = this.setObjectName(objectname);
                out = rh.createReply();
                out.write_boolean($result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            }
            break;
        }

        case 10: // exception-type
        {
            try
            {
                // getDependencyInfo takes a link ID and returns the dependency structure that case
                // 11 accepts as input.
                java.lang.String sourceLinkID;
                sourceLinkID = in.read_wstring();
                oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo $result = null;
                $result = this.getDependencyInfo(sourceLinkID);
                out = rh.createReply();
                oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfoHelper.write(out, $result);
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        // exception-type
        case 11:
        {
            // Unlike its getter in case 10, setDependencyInfo reports failure as
            // VboDataSourceUpdateException, which is the exception type used by the cases that
            // change state.
            try
            {
                java.lang.String sourceLinkID;
                sourceLinkID = in.read_wstring();
                oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo dep;
                // The dependency structure follows the link ID in the stream and is decoded with
                // the helper case 10 uses to encode it.
                dep = oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfoHelper.read(in);
                this.setDependencyInfo(sourceLinkID, dep);
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
            }
            break;
        }

        // return value from getParentsInRole( )
        case 12: // exception-type
        {
            // getParentsInRole reads a role name and replies with a sequence of child-info
            // structures.
            try
            {
                java.lang.String role;
                role = in.read_wstring();
                oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo $result[] = null;
                $result = this.getParentsInRole(role);
                out = rh.createReply();
                oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfoSeqHelper.write(out, $result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        // exception-type
        case 13:
        {
            // verifyObject takes no argument and returns nothing. The reply is empty on success
            // and carries one of the two init exceptions on failure.
            try
            {
                this.verifyObject();
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        // exception-type
        case 14:
        {
            // shutdown and shutdownAbort in cases 14 and 15 have identical dispatch: no arguments,
            // no result, and VboDataSourceUpdateException as the only mapped failure.
            try
            {
                this.shutdown();
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
            }
            break;
        }

        // exception-type
        case 15:
        {
            try
            {
                this.shutdownAbort();
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
            }
            break;
        }

        // exception-type
        case 16:
        {
            try
            {
                // startup reads fileName first and then dictFileName; both are wide strings, so
                // their order matters in the same way as in case 8.
                java.lang.String fileName;
                fileName = in.read_wstring();
                java.lang.String dictFileName;
                dictFileName = in.read_wstring();
                this.startup(fileName, dictFileName);
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
            }
            break;
        }

        // return value from createTempFile( )
        case 17: // exception-type
        {
            try
            {
                // createTempFile takes no arguments and replies with a wide string.
                java.lang.String $result = null;
                $result = this.createTempFile();
                out = rh.createReply();
                out.write_wstring($result);
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        case 18: // exception-type
        {
            try
            {
                // deleteTempFile takes one file name and sends an empty reply on success.
                java.lang.String fileName;
                fileName = in.read_wstring();
                this.deleteTempFile(fileName);
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        // exception-type
        case 19:
        {
            try
            {
                // writeToFile reads three values in order: the file name, a byte array, and a
                // 32-bit CORBA long read into a Java int. This dispatcher passes size and chunk on
                // without comparing size with chunk.length.
                java.lang.String fileName;
                fileName = in.read_wstring();
                byte chunk[];
                chunk = oracle.sysman.vbo.standby.VboStandbyPackage.ByteArrayHelper.read(in);
                int size;
                size = in.read_long();
                this.writeToFile(fileName, chunk, size);
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
            }
            break;
        }

        // return value from enable( )
        case 20: // exception-type
        {
            try
            {
                // enable returns a table structure and maps only VboDataSourceUpdateException.
                oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo $result = null;
                $result = this.enable();
                out = rh.createReply();
                oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfoHelper.write(out, $result);
            } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
            }
            break;
        }

        // exception-type
        case 21:
        {
            try
            {
                // disable has no arguments or result and maps the same single exception as enable.
                this.disable();
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
            }
            break;
        }

        // return value from setState( )
        case 22: // exception-type
        {
            try
            {
                // setState reads a state string and replies with the same table structure that
                // enable and doNotify return.
                java.lang.String state;
                state = in.read_wstring();
                oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo $result = null;
                $result = this.setState(state);
                out = rh.createReply();
                oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfoHelper.write(out, $result);
            } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
            }
            break;
        }

        // exception-type
        case 23:
        {
            try
            {
                // bounceDB reads dbName, then forceBounce, then abort. The two booleans are
                // adjacent and of the same type, so their read order must match the caller's write
                // order exactly.
                java.lang.String dbName;
                dbName = in.read_wstring();
                boolean forceBounce;
                forceBounce = in.read_boolean();
                boolean abort;
                abort = in.read_boolean();
                this.bounceDB(dbName, forceBounce, abort);
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
            }
            break;
        }

        // return value from getWarningInfo( )
        case 24: // exception-type
        {
            try
            {
                // getWarningInfo replies with one wide string and maps both init-related
                // exceptions.
                java.lang.String $result = null;
                $result = this.getWarningInfo();
                out = rh.createReply();
                out.write_wstring($result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        // return value from isPermDisabled( )
        case 25: // exception-type
        {
            try
            {
                // isPermDisabled reads an object name and replies with a boolean. Only
                // VboInitFailureException is mapped.
                java.lang.String objectName;
                objectName = in.read_wstring();
                boolean $result = false;
                $result = this.isPermDisabled(objectName);
                out = rh.createReply();
                out.write_boolean($result);
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        // return value from getStatusInfo( )
        case 26: // exception-type
        {
            try
            {
                // getStatusInfo returns a string array, which is written with the stringSeqHelper
                // from VboStandbyPackage.
                java.lang.String $result[] = null;
                $result = this.getStatusInfo();
                out = rh.createReply();
                oracle.sysman.vbo.standby.VboStandbyPackage.stringSeqHelper.write(out, $result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        // return value from getStatusInfoID( )
        case 27: // exception-type
        {
            try
            {
                // getStatusInfoID reads one object ID first and otherwise replies exactly as case
                // 26 does.
                java.lang.String objectID;
                objectID = in.read_wstring();
                java.lang.String $result[] = null;
                $result = this.getStatusInfoID(objectID);
                out = rh.createReply();
                oracle.sysman.vbo.standby.VboStandbyPackage.stringSeqHelper.write(out, $result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        // exception-type
        case 28:
        {
            try
            {
                // cancelRequest reads an object ID and maps VboDataSourceUpdateException.
                java.lang.String objectID;
                objectID = in.read_wstring();
                this.cancelRequest(objectID);
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
            }
            break;
        }

        // return value from getSQLText( )
        case 29: // exception-type
        {
            try
            {
                // getSQLText and getDefinitionText in cases 29 and 30 each return a wide string
                // and map only VboInsufficientInitException.
                java.lang.String $result = null;
                $result = this.getSQLText();
                out = rh.createReply();
                out.write_wstring($result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            }
            break;
        }

        // return value from getDefinitionText( )
        case 30: // exception-type
        {
            try
            {
                java.lang.String $result = null;
                $result = this.getDefinitionText();
                out = rh.createReply();
                out.write_wstring($result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            }
            break;
        }

        // return value from getDBName( )
        case 31: // no-exception type
        {
            // getDBName declares no exceptions, so this case has no try block. Anything the
            // implementation throws leaves _invoke directly, and no reply is created here.
            java.lang.String $result = null;
            $result = this.getDBName();
            out = rh.createReply();
            out.write_wstring($result);
            break;
        }

        // return value from getDBUsername( )
        case 32: // no-exception type
        {
            // getDBUsername is dispatched the same way as getDBName: no arguments, a wide-string
            // result, and no mapped exceptions.
            java.lang.String $result = null;
            $result = this.getDBUsername();
            out = rh.createReply();
            out.write_wstring($result);
            break;
        }

        // return value from getDBVersion( )
        case 33: // exception-type
        {
            // getDBVersion starts a group of database cases (33 to 35, 38, 39 and 41). They map
            // the two vdb-package exceptions, VdbSQLException and VdbLostConnectionException,
            // instead of vbo exceptions.
            try
            {
                java.lang.String $result = null;
                $result = this.getDBVersion();
                out = rh.createReply();
                out.write_wstring($result);
            } catch (oracle.sysman.vdb.VdbSQLException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vdb.VdbLostConnectionException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
            }
            break;
        }

        // return value from compareDBVersionTo( )
        case 34: // exception-type
        {
            try
            {
                java.lang.String DBver;
                DBver = in.read_wstring();
                int $result = 0;
                // The int result goes out through write_long. A CORBA long is 32 bits, the same
                // width as a Java int, so the value passes unchanged.
                $result = this.compareDBVersionTo(DBver);
                out = rh.createReply();
                out.write_long($result);
            } catch (oracle.sysman.vdb.VdbSQLException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vdb.VdbLostConnectionException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
            }
            break;
        }

        // return value from getDBProductOption( )
        case 35: // exception-type
        {
            try
            {
                java.lang.String ProductOption;
                // getDBProductOption reads the option name and replies with a boolean.
                ProductOption = in.read_wstring();
                boolean $result = false;
                $result = this.getDBProductOption(ProductOption);
                out = rh.createReply();
                out.write_boolean($result);
            } catch (oracle.sysman.vdb.VdbSQLException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vdb.VdbLostConnectionException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
            }
            break;
        }

        // no-exception type
        case 36:
        {
            // setObjectList reads its array with the stringSeqHelper from oracle.sysman.vbo, which
            // is a different class from the VboStandbyPackage helper used in cases 26 and 27.
            java.lang.String objectList[];
            objectList = oracle.sysman.vbo.stringSeqHelper.read(in);
            this.setObjectList(objectList);
            out = rh.createReply();
            break;
        }

        case 37: // no-exception type
        {
            // isBatchUpdateMode takes nothing, declares no exceptions and replies with a boolean.
            boolean $result = false;
            $result = this.isBatchUpdateMode();
            out = rh.createReply();
            out.write_boolean($result);
            break;
        }

        // return value from executeQuery( )
        case 38: // exception-type
        {
            try
            {
                java.lang.String Query;
                Query = in.read_wstring();
                // executeQuery returns a two-dimensional string array, which is marshalled by
                // VdbStringResultSetHelper.
                java.lang.String $result[][] = null;
                $result = this.executeQuery(Query);
                out = rh.createReply();
                oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $result);
            } catch (oracle.sysman.vdb.VdbSQLException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vdb.VdbLostConnectionException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
            }
            break;
        }

        // return value from executeQueryWithBinds( )
        case 39: // exception-type
        {
            try
            {
                // The query text comes first, followed by the bind values decoded by
                // VdbParamListHelper. Both are passed to executeQueryWithBinds, and the result
                // goes out in the same format as in case 38.
                java.lang.String StringQuery;
                StringQuery = in.read_wstring();
                java.lang.String params[];
                params = oracle.sysman.vdb.VdbParamListHelper.read(in);
                java.lang.String $result[][] = null;
                $result = this.executeQueryWithBinds(StringQuery, params);
                out = rh.createReply();
                oracle.sysman.vdb.VdbStringResultSetHelper.write(out, $result);
            } catch (oracle.sysman.vdb.VdbSQLException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vdb.VdbLostConnectionException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
            }
            break;
        }

        // exception-type
        case 40:
        {
            try
            {
                // doValidate takes nothing and maps only VboValidateException.
                this.doValidate();
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboValidateException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboValidateExceptionHelper.write(out, ex);
            }
            break;
        }

        // return value from isOptionSupported( )
        case 41: // exception-type
        {
            try
            {
                short type;
                // read_short decodes a 16-bit value into a Java short, which matches the parameter
                // type of isOptionSupported.
                type = in.read_short();
                boolean $result = false;
                $result = this.isOptionSupported(type);
                out = rh.createReply();
                out.write_boolean($result);
            } catch (oracle.sysman.vdb.VdbSQLException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vdb.VdbLostConnectionException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
            }
            break;
        }

        case 42: // no-exception type
        {
            // userHasSYSDBAPrivilege returns an int, which is sent as a 32-bit CORBA long. No
            // exceptions are declared, so there is no try block.
            int $result = 0;
            $result = this.userHasSYSDBAPrivilege();
            out = rh.createReply();
            out.write_long($result);
            break;
        }

        // return value from hasAdditionalDbappsPrivs( )
        case 43: // no-exception type
        {
            // hasAdditionalDbappsPrivs takes nothing and replies with a boolean.
            boolean $result = false;
            $result = this.hasAdditionalDbappsPrivs();
            out = rh.createReply();
            out.write_boolean($result);
            break;
        }

        // Extra VBO operations
        // return value from generateReport( )
        case 44: // exception-type
        {
            try
            {
                // Three filters arrive in order: severityFilter and keyPropFilter as 32-bit longs,
                // then propFilter as a wide string.
                int severityFilter;
                severityFilter = in.read_long();
                int keyPropFilter;
                keyPropFilter = in.read_long();
                java.lang.String propFilter;
                propFilter = in.read_wstring();
                // errorCount is not read from the request. It is an out parameter, so a fresh
                // holder is created here for generateReport to fill. If generateReport never sets
                // it, the default int value 0 is sent.
                org.omg.CORBA.IntHolder errorCount = new org.omg.CORBA.IntHolder();
                java.lang.String $result = null;
                $result = this.generateReport(severityFilter, keyPropFilter, propFilter, errorCount);
                // The reply body holds the returned string first and then errorCount.value. The
                // caller decodes in that order, so the return value must be written before the out
                // parameter.
                out = rh.createReply();
                out.write_wstring($result);
                out.write_long(errorCount.value);
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        // no-exception type
        case 45:
        {
            // session is decoded first and cSession second, each as an object reference read by
            // its own helper, and both are passed to setSession.
            oracle.sysman.vbo.VboServer session;
            session = oracle.sysman.vbo.VboServerHelper.read(in);
            oracle.sysman.vdb.VdbCORBASession cSession;
            cSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(in);
            this.setSession(session, cSession);
            out = rh.createReply();
            break;
        }

        // return value from getCORBASession( )
        case 46: // exception-type
        {
            try
            {
                // $result has no start value, but it is assigned by the call before anything reads
                // it. SessionNotFoundException is the only mapped failure.
                oracle.sysman.vdb.VdbCORBASession $result;
                $result = this.getCORBASession();
                out = rh.createReply();
                oracle.sysman.vdb.VdbCORBASessionHelper.write(out, $result);
            } catch (oracle.sysman.vbo.SessionNotFoundException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(out, ex);
            }
            break;
        }

        // exception-type
        case 47:
        {
            try
            {
                // init reads a 32-bit version number and reports failure as
                // VboInitFailureException.
                int version;
                version = in.read_long();
                this.init(version);
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        // exception-type
        case 48:
        {
            try
            {
                // reinit takes nothing and maps the same single exception as init.
                this.reinit();
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboInitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        // exception-type
        case 49:
        {
            try
            {
                // updateDataSource reads one boolean and maps three exception types, one catch
                // each.
                boolean applyChangesOnly;
                applyChangesOnly = in.read_boolean();
                this.updateDataSource(applyChangesOnly);
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboValidateException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboValidateExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            }
            break;
        }

        // exception-type
        case 50:
        {
            try
            {
                // removeFromDataSource takes nothing and maps VboDataSourceUpdateException.
                this.removeFromDataSource();
                out = rh.createReply();
            } catch (oracle.sysman.vbo.VboDataSourceUpdateException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, ex);
            }
            break;
        }

        // return value from sameBaseObject( )
        case 51: // no-exception type
        {
            // sameBaseObject receives an object reference decoded by VboObjectHelper and replies
            // with a boolean; it declares no exceptions.
            oracle.sysman.vbo.VboObject obj;
            obj = oracle.sysman.vbo.VboObjectHelper.read(in);
            boolean $result = false;
            $result = this.sameBaseObject(obj);
            out = rh.createReply();
            out.write_boolean($result);
            break;
        }

        // no-exception type
        case 52:
        {
            // useSimpleDiff reads one boolean and sends an empty reply.
            boolean useSimple;
            useSimple = in.read_boolean();
            this.useSimpleDiff(useSimple);
            out = rh.createReply();
            break;
        }

        // return value from getObjectMods( )
        case 53: // no-exception type
        {
            // getObjectMods writes its byte array through the byteArrayHelper in VboObjectPackage,
            // a different class from the ByteArrayHelper in VboStandbyPackage that case 19 uses.
            byte $result[] = null;
            $result = this.getObjectMods();
            out = rh.createReply();
            oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $result);
            break;
        }

        // return value from applyDiffs( )
        case 54: // exception-type
        {
            try
            {
                // applyDiffs reads a byte array and replies with another, both through the same
                // VboObjectPackage helper. Only VboInsufficientInitException is mapped.
                byte diffArray[];
                diffArray = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(in);
                byte $result[] = null;
                $result = this.applyDiffs(diffArray);
                out = rh.createReply();
                oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(out, $result);
            } catch (oracle.sysman.vbo.VboInsufficientInitException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
            }
            break;
        }

        // exception-type
        case 55:
        {
            try
            {
                // initialize mirrors init in case 47, reading one 32-bit version number, but it
                // maps the InitFailureException from the emSDK adminObj server package.
                int version;
                version = in.read_long();
                this.initialize(version);
                out = rh.createReply();
            } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        // exception-type
        case 56:
        {
            try
            {
                // reinitialize mirrors reinit, and like initialize it maps the emSDK
                // InitFailureException.
                this.reinitialize();
                out = rh.createReply();
            } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(out, ex);
            }
            break;
        }

        case 57: // no-exception type
        {
            // revert takes no arguments, returns nothing and declares no exceptions, so the reply
            // is always empty.
            this.revert();
            out = rh.createReply();
            break;
        }

        // exception-type
        case 58:
        {
            try
            {
                // commit has the same argument and catch structure as updateDataSource in case 49,
                // but its three catches are the emSDK ValidateException, DataSourceUpdateException
                // and InsufficientInitException.
                boolean applyChangesOnly;
                applyChangesOnly = in.read_boolean();
                this.commit(applyChangesOnly);
                out = rh.createReply();
            } catch (oracle.sysman.emSDK.adminObj.server.ValidateException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(out, ex);
            } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, ex);
            } catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(out, ex);
            }
            break;
        }

        // exception-type
        case 59:
        {
            try
            {
                // remove takes nothing and maps the emSDK DataSourceUpdateException.
                this.remove();
                out = rh.createReply();
            } catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex)
            {
                out = rh.createExceptionReply();
                oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(out, ex);
            }
            break;
        }

        // return value from getRemoveWarning( )
        case 60: // no-exception type
        {
            // getRemoveWarning returns a wide string and declares no exceptions.
            java.lang.String $result = null;
            $result = this.getRemoveWarning();
            out = rh.createReply();
            out.write_wstring($result);
            break;
        }

        // return value from isCreating( )
        case 61: // no-exception type
        {
            // isCreating and isModified in cases 61 and 62 each reply with a boolean and have no
            // try block.
            boolean $result = false;
            $result = this.isCreating();
            out = rh.createReply();
            out.write_boolean($result);
            break;
        }

        // return value from isModified( )
        case 62: // no-exception type
        {
            boolean $result = false;
            $result = this.isModified();
            out = rh.createReply();
            out.write_boolean($result);
            break;
        }

        // no-exception type
        case 63:
        {
            // setName reads one wide string and sends an empty reply.
            java.lang.String name;
            name = in.read_wstring();
            this.setName(name);
            out = rh.createReply();
            break;
        }

        // return value from getName( )
        case 64: // no-exception type
        {
            // getName replies with a wide string and declares no exceptions.
            java.lang.String $result = null;
            $result = this.getName();
            out = rh.createReply();
            out.write_wstring($result);
            break;
        }

        // no-exception type
        case 65:
        {
            // sameDataSourceObject receives a ServerObject reference and replies with a boolean.
            oracle.sysman.emSDK.adminObj.server.ServerObject obj;
            obj = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(in);
            boolean $result = false;
            $result = this.sameDataSourceObject(obj);
            out = rh.createReply();
            out.write_boolean($result);
            break;
        }

        case 66: // no-exception type
        {
            // cleanUp takes nothing, returns nothing and has no try block.
            this.cleanUp();
            out = rh.createReply();
            break;
        }

        // This branch cannot be reached while every table index has its own case. It only guards
        // against an index added to _methods without a case, and it throws the same BAD_OPERATION
        // as an unknown name.
        default:
            throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        } // end switch

        // This holds whichever normal or exception reply the chosen case built.
        return out;
    } // _invoke

    // Repository ids of this interface and its bases
    private static String[] __ids = {
            "IDL:oracle/sysman/vbo/standby/VboSite:1.0",
            "IDL:oracle/sysman/vbo/standby/VboStandby:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

    /**
     * Returns the repository ids in __ids, listing this interface first and then its base
     * interfaces. ObjectImpl checks this list when answering type queries such as _is_a.
     */
    public String[] _ids()
    {
        // Cloning returns a new array, so a caller that changes the returned array leaves the
        // shared static list untouched.
        return __ids.clone();
    }

}
