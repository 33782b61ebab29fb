/*
 * Runs a report session. Forms are opened through a FormFactory that shares one FileManager with
 * every output manager, and they are tracked in CrForms. Jobs go through startJob, which builds an
 * RSI, RSX, PDF or TIFF manager for a stream job, or an RSI manager spooling to a temporary file
 * for a print job. startJob also hooks the job's listener onto every open form and adds the job to
 * activeJobList. endJob or abortJob undo those steps in a fixed order. The native instance is
 * created lazily by getPointer and released by deleteInstance, while the unit, trial flag and font
 * list are shared state pushed into forms, printers and new output managers.
 */
package jp.co.teldatix.coreports;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.DefaultTableModel;

import jp.co.teldatix.common.Debug;
import jp.co.teldatix.common.util.BeanUtil;
import jp.co.teldatix.common.util.IoUtil;
import jp.co.teldatix.coreports.constants.CorError;
import jp.co.teldatix.coreports.constants.CorJobStatus;
import jp.co.teldatix.coreports.constants.CorPrintMode;
import jp.co.teldatix.coreports.constants.CorUnit;
import jp.co.teldatix.coreports.document.CrBinaryDocument;
import jp.co.teldatix.coreports.document.CrDocument;
import jp.co.teldatix.coreports.document.CrPdfDocument;
import jp.co.teldatix.coreports.document.CrTiffDocument;
import jp.co.teldatix.coreports.document.CrXmlDocument;
import jp.co.teldatix.coreports.exception.CrException;
import jp.co.teldatix.coreports.exception.CrFormNotFoundException;
import jp.co.teldatix.coreports.exception.CrInvalidFormException;
import jp.co.teldatix.coreports.exception.CrJobAlreadyStartedException;
import jp.co.teldatix.coreports.exception.CrJobException;
import jp.co.teldatix.coreports.exception.CrJobNotStartedException;
import jp.co.teldatix.coreports.exception.CrNoPageException;
import jp.co.teldatix.coreports.exception.CrOpenFormException;
import jp.co.teldatix.coreports.exception.CrPrinterStartDocException;
import jp.co.teldatix.coreports.exception.CrSystemException;
import jp.co.teldatix.coreports.exception.CrWriteDocumentException;
import jp.co.teldatix.coreports.fj3.DocumentManager;
import jp.co.teldatix.coreports.fj3.FileManager;
import jp.co.teldatix.coreports.fj3.Fj3OutputJob;
import jp.co.teldatix.coreports.fj3.FontList;
import jp.co.teldatix.coreports.fj3.FormFactory;
import jp.co.teldatix.coreports.fj3.InvalidFormException;
import jp.co.teldatix.coreports.fj3.constants.Unit;
import jp.co.teldatix.coreports.fj3.object.Fj3Form;
import jp.co.teldatix.coreports.fj3.object.Fj3Printer;
import jp.co.teldatix.coreports.fj3.object.ItemFactory;
import jp.co.teldatix.coreports.fj3.pdf.PdfManager;
import jp.co.teldatix.coreports.fj3.rsi.RsiManager;
import jp.co.teldatix.coreports.fj3.rsx.RsxManager;
import jp.co.teldatix.coreports.fj3.tiff.TiffManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Only deleteInstance is synchronized; every other method reads and changes activeJobList, the
 * handles and the cached printers without locking.
 */
@SuppressWarnings("javadoc")
public class CrDraw {

	/**
	 * Join point static part of initialize(), read by CrAspect's JNI2 advice.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0;

	static {
		Factory factory = new Factory("CrDraw.java", CrDraw.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "initialize", "jp.co.teldatix.coreports.CrDraw", "", "", "", "int"), 204);
	}

	/**
	 * Shown as the native module's version in aboutBox when the native library cannot be loaded.
	 */
	private static final String DLL_NOT_FOUND = CoReports.getString("CrDraw.0");

	private static final String ABOUT_TITLE = CoReports.getString("CrDraw.1");

	/**
	 * aboutBox orders the columns as module, description, version, location, which is not the
	 * order of the resource keys.
	 */
	private static final String COL_LOCATION = CoReports.getString("CrDraw.2");

	private static final String COL_VERSION = CoReports.getString("CrDraw.3");

	private static final String COL_MODULE = CoReports.getString("CrDraw.4");

	private static final String COL_DESCRIPTION = CoReports.getString("CrDraw.7");

	private static final String MODULE_DRAWLIB = CoReports.getString("CrDraw.5");

	private static final String MODULE_DLL = CoReports.getString("CrDraw.6");

	/**
	 * Restored by initialize(), and treated by toString() as the value not worth printing.
	 */
	private static final CorUnit DEFAULT_UNIT = CorUnit.MM100;

	/**
	 * Return codes of crDrawShowPrinterSetup; any other value is handed to checkError as an error
	 * code.
	 */
	private static final int PRINTER_SETUP_OK = 1;

	private static final int PRINTER_SETUP_CANCEL = 2;

	/**
	 * Name pattern of the temporary work files.
	 */
	private static final Pattern TMP_NAME = Pattern.compile("^hos.{5,}.tmp$");

	/**
	 * Handle of the native CrDraw instance.
	 */
	private int winCrDraw;

	/**
	 * Handle of the native service instance.
	 */
	private int winService;

	/**
	 * Kept in step by setUnit with the native instance, printers, virtual printers and forms;
	 * getPointer also pushes it to a newly created native instance.
	 */
	private CorUnit unit;

	/**
	 * Shared with the form factory and each output manager, so path and temporary-file settings
	 * apply to forms and job output alike.
	 */
	private FileManager fileManager;

	private ItemFactory itemFactory;

	private FormFactory formFactory;

	/**
	 * Jobs that are currently running.
	 */
	private ArrayList<CrJob> activeJobList;

	/**
	 * Each running job's form listener is registered on every form in this collection.
	 */
	private CrForms crForms;

	/**
	 * Null until the first getCrPrinters call; setUnit skips real printers while it is still null.
	 */
	private CrPrinters crPrinters;

	/**
	 * Virtual printers created by this instance.
	 */
	private List<CrPrinter> virtualPrinteList;

	/**
	 * Passed to each output manager created by startJob, and when true each newly opened form is
	 * marked as trial.
	 */
	private boolean isTrial;

	/**
	 * Active printer used while no job is running.
	 */
	private CrPrinter activePrinterOld;

	/**
	 * Shared by all output managers; initialize() resets it.
	 */
	private FontList fontList;

	/**
	 * Lists only settings that differ from their defaults. For example, unit MM100, empty document
	 * and data paths, the default work path and form path "f" give CrDraw{formPath: "f"}.
	 */
	@SuppressWarnings("javadoc")
	@Override
	public String toString() {
		final StringBuilder buf = new StringBuilder();

		if (!BeanUtil.areEqual(DEFAULT_UNIT, getUnit())) {
			buf.append("unit: " + getUnit());
		}
		if (!BeanUtil.areEqual("", getDocumentPath())) {
			// A separator is added only when an earlier setting was already appended.
			buf.append(buf.length() > 0 ? ", " : "");
			buf.append("documentPath: \"" + getDocumentPath() + "\"");
		}
		if (!BeanUtil.areEqual("", getFormPath())) {
			buf.append(buf.length() > 0 ? ", " : "");
			buf.append("formPath: \"" + getFormPath() + "\"");
		}
		if (!BeanUtil.areEqual("", getDataPath())) {
			buf.append(buf.length() > 0 ? ", " : "");
			buf.append("dataPath: \"" + getDataPath() + "\"");
		}
		if (!BeanUtil.areEqual(FileManager.DEFAULT_WORK_PATH, getWorkPath())) {
			buf.append(buf.length() > 0 ? ", " : "");
			buf.append("workPath: \"" + getWorkPath() + "\"");
		}

		return "CrDraw{" + buf.toString() + "}";
	}

	/**
	 * No native instance is created here: both handles stay 0 until getPointer, and printers stay
	 * null until first requested.
	 */
	@SuppressWarnings("javadoc")
	public CrDraw() {
		winCrDraw = 0;
		winService = 0;
		unit = DEFAULT_UNIT;
		fileManager = new FileManager();
		itemFactory = new ItemFactory();
		formFactory = new FormFactory(fileManager, itemFactory);
		activeJobList = new ArrayList<CrJob>();
		crForms = new CrForms(this);
		crPrinters = null;
		virtualPrinteList = new ArrayList<CrPrinter>();
		isTrial = true;
		activePrinterOld = null;
		fontList = new FontList();
	}

	/**
	 * Resets the unit, the temporary files, the font list and the open forms.
	 */
	public int initialize() {
		// The body runs through CrAspect's JNI2 advice, which turns a running job into its code.
		JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
		// The closure packs this instance and the join point for the around advice; the advice
		// result comes back as an Object and Conversions.intValue turns it into the int return
		// value.
		CrAspect aspect = CrAspect.aspectOf();
		return Conversions.intValue(aspect.ajc$around$jp_co_teldatix_coreports_CrAspect$2$6bfbe00c(
				new CrDraw$AjcClosure1(new Object[] { this, point }), point));
	}

	/**
	 * Refuses to run while any job is active, because deleting all temporary files would remove a
	 * print job's spool file. Also refuses because resetting the forms would disturb jobs
	 * listening on them. Returns 0 on success.
	 */
	static final int initialize_aroundBody0(CrDraw self, JoinPoint thisJoinPoint) {
		if (self.isJobRunning()) {
			throw new CrJobAlreadyStartedException();
		}
		self.unit = DEFAULT_UNIT;
		self.fileManager.deleteAllTempFiles();
		self.fontList.initialize();
		// Open forms are reset but stay open and stay in crForms.
		for (CrForm form : self.crForms) {
			form.fj3().initialize();
		}
		return 0;
	}

	/**
	 * Aborts the output of the given job.
	 */
	private void abort(CrJob job) {
		// fj3Out may still be null when startJob failed before initOutput; closeOutput runs in
		// either case.
		if (job.fj3Out != null) {
			try {
				job.fj3Out.abortOutput();
			} catch (Exception e) {
				// Errors from aborting are only traced so that closeOutput still runs.
				Debug.printStackTrace(e);
			}
		}
		job.closeOutput();
	}

	/**
	 * Every job is checked before any is started, so a job that is already running fails the call
	 * without starting the others. A failure inside startJob(job, null) leaves the jobs started
	 * before it running.
	 */
	@SuppressWarnings("javadoc")
	public void startJob(CrJob... jobs) {
		CoReports.assertNotNull(jobs);
		for (CrJob job : jobs) {
			if (activeJobList.contains(job)) {
				throw new CrJobAlreadyStartedException("job: " + job);
			}
		}

		for (CrJob job : jobs) {
			startJob(job, null);
		}
	}
	
	/**
	 * In CR1 compatible mode only one job may run at a time; otherwise only the same job may not
	 * be started twice. A non-null outputName overrides the job's output name.
	 */
	public void startJob(CrJob job, String outputName) {
		String printerName;
		CrDocument doc;
		Fj3OutputJob fj3Out = null;
		Fj3Printer printer;
		File tempFile;
		CrPrintOutJob printJob;

		CoReports.assertNotNull(job);
		if (CoReports.isCR1Compatible()) {
			if (isJobRunning()) {
				throw new CrJobAlreadyStartedException();
			}
		}
		else {
			if (activeJobList.contains(job)) {
				throw new CrJobAlreadyStartedException("job: " + job);
			}
		}
		
		try {
			if (outputName != null) {
				job.setOutputName(outputName);
			}

			// Only jobs with printer check touch the native instance here, and getPointer creates
			// it if needed.
			if (job.getPrinterCheck()) {
				final CoReports coreports = CoReports.getInstance();
				coreports.crDrawSetFlags(getPointer(), 2);
				coreports.checkError();
			}

			if (job instanceof CrStreamOutJob) {
				// A stream job with no printer takes the active printer when one was set or chosen
				// in printer setup, otherwise a new virtual printer. getActivePrinter returns the
				// first running job's printer whenever a job is running.
				if (job.getCrPrinter() == null) {
					if (activePrinterOld != null) {
						job.setCrPrinter(getActivePrinter());
					}
					else {
						job.setCrPrinter(createVirtualPrinter());
					}
				}

				doc = ((CrStreamOutJob)job).getDocument();
				printer = job.getCrPrinter().fj3();	

				// The manager follows the document's class: binary gives RSI, XML gives RSX with
				// the document's encoding, then PDF and TIFF.
				if (doc instanceof CrBinaryDocument) {//rsi
					fj3Out = new RsiManager(fileManager, printer, fontList, isTrial);			
				}
				else if (doc instanceof CrXmlDocument) {//rsx
					fj3Out = new RsxManager(fileManager, printer, fontList, isTrial, ((CrXmlDocument)doc).getEncoding());		
				}
				else if (doc instanceof CrPdfDocument) {//pdf
					fj3Out = new PdfManager(fileManager, printer, fontList, isTrial);			
				}
				else if (doc instanceof CrTiffDocument) {
					fj3Out = new TiffManager(fileManager, printer, fontList, isTrial);						
				}
				assert fj3Out != null;
				job.initOutput(fj3Out);
				fj3Out.startOutput();
			}
			else {//PrintOutJob
				// Any job that is not a stream job is treated as a print job.
				printJob = ((CrPrintOutJob)job);
				printerName = printJob.getPrinterName();
				// A printer name wins over a preset printer, and with neither the default printer
				// is used. A preset virtual printer cannot print and is refused.
				if (printerName != null && !printerName.equals("")) {
					printJob.setCrPrinter(getCrPrinter(printerName));
				}
				else if (printJob.getCrPrinter() == null) {
					printJob.setCrPrinter(getCrPrinters().getDefaultPrinter());
				}
				else {
					if (printJob.getCrPrinter().isVirtual()) {
						throw new CrPrinterStartDocException();
					}
				}
				// print jobs are written to a temporary file and printed on endJob()
				tempFile = fileManager.createTempFile();
				// Print output is always RSI for the chosen printer; the job keeps the temporary
				// file until endJob prints and deletes it.
				DocumentManager manager = new RsiManager(fileManager, printJob.getCrPrinter().fj3(), fontList, isTrial);			
				printJob.initOutput(manager, tempFile);
				manager.startOutput();

			}

			// Forms already open get the job's listener here, and forms opened later get it in
			// openForm.
			for (CrForm form : crForms) {
				setFormProperties(job, form.fj3());
			}

		}
		catch (CrException e) {
			// On failure the partial output is aborted and the job is never added to
			// activeJobList, so it can be started again. CrException passes through unchanged;
			// anything else is wrapped in CrJobException.
			abort(job);
			throw e;
		}
		catch (Exception e) {
			abort(job);
			throw new CrJobException(e);
		}

		// The job is registered only after setup succeeds. startDocument runs outside the try, so
		// if it throws, the job is already in activeJobList.
		activeJobList.add(job);
		job.setCrDraw(this);

		job.printer.fj3().startDocument();

		job.setStatus(CorJobStatus.START);
	}

	
	/**
	 * Aborts all running jobs and initializes this instance.
	 */
	public void abortJob() {
		// The array copy lets abortJob remove entries from activeJobList while it loops, and
		// initialize() then runs with no job active, as it requires.
		abortJob(getActiveJobs());
		initialize();
	}

	
	/**
	 * Aborts the given jobs that are running.
	 */
	public void abortJob(CrJob... jobs) {
		// Jobs that are not running are skipped. The try wraps the whole loop, so an exception in
		// one job is logged as a warning and the jobs after it are left as they are.
		try {
			for (CrJob job : jobs) {
				if (activeJobList.contains(job)) {
					abort(job);

					// Same cleanup order as endJob's finally: unbind, end the printer document,
					// set STOP, remove from the list, drop the form listeners.
					job.setCrDraw(null);
					job.printer.fj3().endDocument();
					job.setStatus(CorJobStatus.STOP);

					activeJobList.remove(job);
					for (CrForm form : crForms) {
						form.fj3().removeListener(job.formListener);
					}

				}
			}
		} catch (Exception e) {
			if (CoReports.getLogger() != null) {
				CoReports.getLogger().warning(e.toString());
			}
		}
	}

	
		
	/**
	 * Ends all running jobs.
	 */
	public void endJob() {
		// Unlike abortJob(), ending with no running job is an error.
		if (activeJobList.size() == 0) {
			throw new CrJobNotStartedException();
		}
		endJob(getActiveJobs());
	}

	/**
	 * Ends the given jobs.
	 */
	public void endJob(CrJob... jobs) {

		// All jobs are checked first, so none is ended if any of them is not running.
		CoReports.assertNotNull(jobs);
		for (CrJob job : jobs) {
			if (!activeJobList.contains(job)) {
				throw new CrJobNotStartedException("job: " + job);
			}
		}

		for (CrJob job : jobs) {
			try {
				// The last page is forced out first; endOutput returning false means no page was
				// produced.
				job.fj3Out.forcePageBreak();

				if  (!job.fj3Out.endOutput()) {
					throw new CrNoPageException();
				}

				// print the temporary file of a print job
				if (job instanceof CrPrintOutJob) {
					// The spool stream is flushed and closed before the printer reads the file.
					// The file is deleted only after printDocument returns, so it stays if
					// printing throws.
					File temp = ((CrPrintOutJob) job).tmpFile;
					((CrPrintOutJob) job).internal.stream.flush();
					((CrPrintOutJob) job).internal.stream.close();
					job.getCrPrinter().printDocument(temp.getAbsolutePath(), null, CorPrintMode.ALL_DOCUMENT_SETTING);
					fileManager.deleteTempFile(temp);
				}

			} catch (IOException e) {
				// Any exception leaves the loop after the finally block, so jobs later in the
				// array stay running.
				throw new CrWriteDocumentException(e);
			} catch (CrException e) {
				throw e;
			} catch (Exception e) {
				throw new CrJobException(e);
			} finally {
				// Cleanup runs whether or not output succeeded, so a job whose ending failed is
				// still removed from activeJobList.
				job.closeOutput();
				job.setCrDraw(null);
				job.printer.fj3().endDocument();
				job.setStatus(CorJobStatus.STOP);
				activeJobList.remove(job);
				for (CrForm form : crForms) {
					form.fj3().removeListener(job.formListener);
				}
			}
		}
	}

	/**
	 * The order of steps is: open through the factory, apply the trial mark and current unit, make
	 * the last layer active, hook up running jobs, then wrap the form in a CrForm. An
	 * OutOfMemoryError while reading is reported as an invalid form.
	 */
	public CrForm openForm(String formFileName) {
		CoReports.assertNotNull(formFileName);

		try {
			Fj3Form fj3Form = formFactory.openForm(formFileName);
			if (isTrial) {
				fj3Form.markAsTrial();
			}
			fj3Form.documentUnit = CoReports.convert(unit);

			// The active layer is the last one; for a form with 3 layers that is index 2.
			fj3Form.setActiveLayer(fj3Form.getLayer(fj3Form.layerSize() - 1));

			// Forms opened while jobs run must get the same listeners that startJob gave the forms
			// open then.
			if (isJobRunning()) {
				for (CrJob job : activeJobList) {
					setFormProperties(job, fj3Form);
				}
			}
			return crForms.createCrForm(fj3Form);
		} catch (InvalidFormException e) {
			throw new CrInvalidFormException(e);
		} catch (FileNotFoundException e) {
			// FileNotFoundException is a subclass of IOException, so it is caught first to map to
			// CrFormNotFoundException instead of CrOpenFormException.
			throw new CrFormNotFoundException(e);
		} catch (IOException e) {
			throw new CrOpenFormException(e);
		} catch (OutOfMemoryError e) {
			throw new CrInvalidFormException(e);
		}
	}

	/**
	 * Copies the stream to a temporary file and opens the form from it.
	 */
	public CrForm openForm(InputStream stream) {
		// The temporary file is deleted in finally whether opening succeeded or not.
		File temp = null;
		try {
			temp = fileManager.createTempFile();
			FileOutputStream out = new FileOutputStream(temp);
			try {
				IoUtil.copyStream(stream, out);
			} finally {
				// The copy is closed before the form is opened so that all bytes are written to
				// the file.
				out.close();
			}
			return openForm(temp.getAbsolutePath());
		} 
		catch (IOException e) {
			throw new CrOpenFormException(e);
		}
		finally {
			if (temp != null) {
				fileManager.deleteTempFile(temp);
			}
		}
	}

	private boolean isJobRunning() {
		return !activeJobList.isEmpty();
	}
	
	/**
	 * Creates the native CrDraw instance on first use and returns its handle.
	 */
	int getPointer() {
		
		// With the service, the service instance is created first and the CrDraw instance is made
		// from it. The current unit is then pushed to the new instance. A missing native library
		// becomes CrSystemException with JNI_NOT_FOUND.
		try {
			if (winCrDraw == 0) {
				final CoReports coreports = CoReports.getInstance();
				if (CoReports.usesService()) {
					winService = coreports.createInstanceService();
					coreports.checkError();
					winCrDraw = coreports.crServiceCreateCrDraw(winService);
				}
				else {
					winCrDraw = coreports.createInstance();
				}
				coreports.checkError();
				coreports.crDrawSetUnit(winCrDraw, unit.getValue());
				coreports.checkError();
			}
		} 
		catch (UnsatisfiedLinkError e) {
			throw new CrSystemException(CorError.JNI_NOT_FOUND);
		}
		return winCrDraw;
	}

	/**
	 * Deletes the temporary files and releases the native instances.
	 */
	public synchronized void deleteInstance() {
		// Temporary files are deleted even when no native instance exists. Resetting the handles
		// to 0 makes a later getPointer create new instances.
		fileManager.deleteAllTempFiles();
		if (winCrDraw == 0) {
			return;
		}

		final CoReports coreports = CoReports.getInstance();
		coreports.deleteInstance(winCrDraw);
		winCrDraw = 0;
		if (winService != 0) {
			coreports.deleteInstanceService();
			winService = 0;
		}
	}

	/**
	 * The native call runs once before the CrPrinters wrapper is built; later calls return the
	 * cached object.
	 */
	public CrPrinters getCrPrinters() {
		if (crPrinters == null) {
			final CoReports coreports = CoReports.getInstance();
			coreports.crDrawGetCrPrinters(getPointer());
			coreports.checkError();
			crPrinters = new CrPrinters(this);
		}
		return crPrinters;
	}

	public CrPrinter getCrPrinter(String printerName) {
		
		return getCrPrinters().getItem(printerName);
	}

	public CrPrinter getCrPrinter(int index) {
		return getCrPrinters().getItem(index);
	}

	/**
	 * Virtual printers are kept so that setUnit can update their unit.
	 */
	public CrPrinter createVirtualPrinter() {
		CrPrinter virtual = new CrPrinter(this);
		virtualPrinteList.add(virtual);
		return virtual;
	}

	/**
	 * Shows the version information of the library and the native module.
	 */
	public void aboutBox() {
		String drawlibVersion = CoReports.VERSION;
		String drawlibLocation = CoReports.getJarLocation();
		String drawlibName = "";
		// The jar name is the part after the last '/', e.g. a location ending in "/lib/x.jar"
		// gives "x.jar"; it stays empty when the location is null.
		if (drawlibLocation != null) {
			drawlibName = drawlibLocation.
					substring(drawlibLocation.lastIndexOf("/") + 1);
		}
		String dllVersion = DLL_NOT_FOUND;
		String dllLocation = "";
		String dllName = "";
		String dllDescription = MODULE_DLL;

		// If the native library cannot be loaded, the second row keeps the not-found text with an
		// empty name and location.
		try {
			final CoReports coreports = CoReports.getInstance();
			dllVersion = "" + coreports.getVersionString();
			// Each ", " in the native version becomes "."; backslashes in the location become
			// slashes.
			dllVersion = dllVersion.replace(", ", ".");
			dllLocation = "" + coreports.getLocationString();
			dllLocation = dllLocation.replace("\\", "/");

			if (coreports.is64Bits()) {
				dllName = "CoReports64.dll";
				dllDescription = dllDescription + " x64";	
			} else {
				//32bit
				dllName = "CoReports.dll";
			}

		} catch (UnsatisfiedLinkError e) {
			// native module not available
		}

		// Two rows: this library first, then the native module.
		String[][] data = {
			{drawlibName, MODULE_DRAWLIB, drawlibVersion, drawlibLocation},
			{dllName, dllDescription, dllVersion, dllLocation},
		};
		String[] column = {COL_MODULE, COL_DESCRIPTION, COL_VERSION, COL_LOCATION};

		JPanel panel = new JPanel();
		// Column widths are 25%, 30%, 20% and 25% of 400 pixels, which is 100, 120, 80 and 100.
		int width = 400;
		int height = 60;

		panel.setLayout(new GridLayout(2, 0));

		DefaultTableModel tableModel = new DefaultTableModel(data, column);
		JTable table = new JTable(tableModel);

		DefaultTableColumnModel tcm = (DefaultTableColumnModel) table.getColumnModel();
		tcm.getColumn(0).setPreferredWidth((int)(width * 0.25));
		tcm.getColumn(1).setPreferredWidth((int)(width * 0.3));
		tcm.getColumn(2).setPreferredWidth((int)(width * 0.2));
		tcm.getColumn(3).setPreferredWidth((int)(width * 0.25));

		JScrollPane sp = new JScrollPane(table);
		sp.setPreferredSize(new Dimension(width, height));
		panel.add(sp);

		JLabel copyright = new JLabel(CoReports.getCopyrightString());
		panel.add(copyright);

		Icon icon = new ImageIcon(CoReports.getIcon());
		// -1 is JOptionPane.DEFAULT_OPTION, which with null options gives the standard single
		// button.
		JOptionPane.showOptionDialog(null, panel, ABOUT_TITLE,
				-1, JOptionPane.INFORMATION_MESSAGE, icon, null, null);
	}

	public void closeForm(CrForm form) {
		CoReports.assertNotNull(form);
		crForms.closeCrForm(form);
	}

	/**
	 * Returns the running job, or null if none; fails if more than one is running.
	 */
	public CrJob getActiveJob(){
		// No single job can be returned when more than one runs, so that case throws
		// CrJobException.
		if (activeJobList.isEmpty()) {
			return null;
		}
		if (activeJobList.size() > 1) {
			throw new CrJobException();
		}
		return activeJobList.get(0);
	}

	/**
	 * Returns all running jobs.
	 */
	public CrJob[] getActiveJobs(){
		// The returned array is new, so changing it does not change activeJobList.
		CrJob[] jobs = new CrJob[activeJobList.size()];
		return activeJobList.toArray(jobs);
	}
	
	/**
	 * While jobs run, the first started job's printer is returned; otherwise the stored printer,
	 * which is created as a virtual printer the first time it is needed and then kept.
	 */
	public CrPrinter getActivePrinter(){
		if (!activeJobList.isEmpty()) {
			return activeJobList.get(0).getCrPrinter();
		}
		
		if (activePrinterOld == null) {
			activePrinterOld = createVirtualPrinter();
		}
		return activePrinterOld;
	}

	public CrForm getCrForm(int index){
		return crForms.getItem(index);
	}
	
	public CrForm getCrForm(String formName){
		return crForms.getItem(formName);
	}

	public CrForms getCrForms(){
		return crForms;
	}

	public CorUnit getUnit(){
		return unit;
	}

	/**
	 * Takes effect only while no job runs, since getActivePrinter ignores it when a job is active.
	 */
	public void setActivePrinter(CrPrinter activePrinter) {
		this.activePrinterOld = activePrinter;
	}

	public String getDocumentPath() {
		return fileManager.getDocumentPath();
	}

	/**
	 * FileManager's FileNotFoundException becomes CrException INVALID_PATH carrying the rejected
	 * path; the form, data and work path setters map it the same way.
	 */
	public void setDocumentPath(String documentPath) {
		CoReports.assertNotNull(documentPath);
		try {
			fileManager.setDocumentPath(documentPath);			
		}
		catch (FileNotFoundException e) {
			throw new CrException(CorError.INVALID_PATH, documentPath);
		}
	}

	public String getFormPath() {
		return fileManager.getFormPath();
	}

	public void setFormPath(String formPath) {
		CoReports.assertNotNull(formPath);
		try {
			fileManager.setFormPath(formPath);			
		}
		catch (FileNotFoundException e) {
			throw new CrException(CorError.INVALID_PATH, formPath);
		}
	}

	public String getDataPath() {
		return fileManager.getDataPath();
	}
	
	public void setDataPath(String dataPath) {
		CoReports.assertNotNull(dataPath);
		try {
			fileManager.setDataPath(dataPath);			
		}
		catch (FileNotFoundException e) {
			throw new CrException(CorError.INVALID_PATH, dataPath);
		}
	}
	
	/**
	 * Sets the unit and passes it on to the native instance, the printers and the forms.
	 */
	public void setUnit(CorUnit unit) {
		// The native instance is updated only if it already exists; otherwise getPointer applies
		// the unit when it creates it.
		CoReports.assertNotNull(unit);
		this.unit = unit;

		if (winCrDraw != 0) {
			final CoReports coreports = CoReports.getInstance();
			coreports.crDrawSetUnit(winCrDraw, unit.getValue());
			coreports.checkError();			
		}
		// The unit is converted once and pushed to the loaded real printers, the virtual printers
		// and each form's document unit.
		Unit fj3Unit = CoReports.convert(unit);
		if (crPrinters != null) {
			for (CrPrinter printer : crPrinters) {
				printer.fj3().setUnit(fj3Unit);	
			}
		}
		for (CrPrinter printer : virtualPrinteList) {
			printer.fj3().setUnit(fj3Unit);	
		}
		for (CrForm form : crForms) {
			form.fj3().documentUnit = fj3Unit;
		}
	}
	
	/**
	 * Returns the folder used for the work files.
	 */
	public String getWorkPath() {
		return fileManager.getWorkPath();
	}

	/**
	 * Sets the folder used for the work files.
	 */
	public void setWorkPath(String workPath) {
		CoReports.assertNotNull(workPath);
		try {
			fileManager.setWorkPath(workPath);			
		}
		catch (FileNotFoundException e) {
			throw new CrException(CorError.INVALID_PATH, workPath);
		}
	}
	
	/**
	 * Shows the printer setup dialog; on OK the selected printer becomes the active printer.
	 */
	public int showPrinterSetup(String printerName) {
		final CoReports coreports = CoReports.getInstance();

		// On OK the printer chosen in the dialog becomes the stored active printer.
		int result = coreports.crDrawShowPrinterSetup(getPointer(), printerName);
		
		switch (result) {
			case PRINTER_SETUP_OK:
				activePrinterOld = getCrPrinters().getActivePrinter();
				break;
			case PRINTER_SETUP_CANCEL:
				break;
			default:
				coreports.checkError(result);
				break;
		}
		
		return result;
	}

	/**
	 * Shows the printer setup dialog; on OK the selected printer is set to the job.
	 */
	public int showPrinterSetup(CrJob job) {
		
		CoReports.assertNotNull(job);

		final CoReports coreports = CoReports.getInstance();

		// A missing or virtual printer is sent as an empty name.
		String printerName = "";
		
		if (job.getCrPrinter() != null) {
			if (!job.getCrPrinter().isVirtual()) {
				printerName = job.getCrPrinter().getPrinterName();
			}
		}
		int result = coreports.crDrawShowPrinterSetup(getPointer(), printerName);
		
		switch (result) {
			case PRINTER_SETUP_OK:
				// On OK only the job's printer changes; the stored active printer is left alone.
				job.setCrPrinter(getCrPrinters().getActivePrinter());
				break;
			case PRINTER_SETUP_CANCEL:
				break;
			default:
				coreports.checkError(result);
				break;
		}
		
		return result;
	}

	/**
	 * Deletes all work files in the work folder.
	 */
	public void deleteAllWorkFiles() {
		// Refused while jobs run or forms are open. Only names matching TMP_NAME, e.g.
		// "hosABCDE.tmp", are deleted, and errors while deleting are ignored.
		if (isJobRunning()) {
			throw new CrJobAlreadyStartedException();
		}

		if (!crForms.isEmpty()) {
			throw new CrException(CorError.FORM_ALREADY_OPEN);
		}
	
		final String workPath = this.getWorkPath();
		final File workFiles = new File(workPath);
		if (!workFiles.exists()) {
			throw new CrException(CorError.INVALID_PATH, workPath);
		}

		try {
			for (String name : workFiles.list()) {
				final Matcher m = TMP_NAME.matcher(name);
				if (m.matches()) {
					final File file = new File(fileManager.getWorkAbsolutePath(name));
					file.delete();
				}
			}
		}
		catch (Exception e) {
		}
	}

	/**
	 * Marks the running jobs, the open forms and all later forms as trial.
	 */
	public void markAsTrial() {
		// Outputs already running are marked too, not only those started later.
		for (CrJob job : activeJobList) {
			if (job.fj3Out != null) {
				job.fj3Out.markAsTrial();
			}
		}

		for (CrForm form : crForms) {
			form.fj3().markAsTrial();
		}
		isTrial = true;
	}

	/**
	 * Registers the job's listener on the form and, in CR1 compatible mode,
	 * the embed URL of an XML document.
	 */
	private void setFormProperties(CrJob job, Fj3Form form) {
		// The embed URL is set only in CR1 compatible mode for XML stream jobs; the listener is
		// added for every job.
		if (CoReports.isCR1Compatible() && (job instanceof CrStreamOutJob)) {
			final CrDocument document = ((CrStreamOutJob) job).getDocument();
			if (document instanceof CrXmlDocument) {
				form.setURLEmbed(((CrXmlDocument) document).getEmbedURL());
			}
		}
		form.addListener(job.formListener);

	}

	}
