package srcp.session;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import srcp.laf.LookAndFeelFactory;
import srcp.laf.LookAndFeelNames;
import srcp.ui.docking.DockerEngine;
import srcp.ui.docking.EmbededEngine;
import srcp.ui.widgets.DockingFrame;

/**
 * This class acts as serializer for the workplace and the look and feel.
 * It serializes and deserializes the workplace frame and the look and feel name.
 * 
 * This class is a singleton class.
 */
public class WorkplaceSerializer {
	
	/**The singleton instance of this class*/
	private static final WorkplaceSerializer instance = new WorkplaceSerializer();

	/**The default name for the serialisation file*/
	public static final String DEFAUL_TFRAME_FILE_PATH = "workplaceLayout.dat";
	
	/**The default name for the serialisation file*/
	public static final String DEFAUL_LOOK_FILE_PATH = "lookAndFeel.dat";
	
	
	/**
	 * @return The singleton instance of the workplece serialiser.
	 */
	public static WorkplaceSerializer getInstance(){
		return instance;
	}
	
	
	/**
	 * Singleton Constructor
	 */
	private WorkplaceSerializer(){
		
	}
	
	
	/**
	 * Saves the workplace DockingFrame and the LookAndFeelName to a file.
	 * 
	 * @param frame The Docking Frame which will be serialzed.
	 * @param lafName The Name of the Look and Feel to save.
	 * @return True if both files were saved successfully.
	 */
	public boolean save(final DockingFrame frame, final LookAndFeelNames lafName){
		// && short-circuits: if the frame cannot be written, the look and feel file is not written
		// at all. True needs both files saved.
		if(saveFrame(frame, DEFAUL_TFRAME_FILE_PATH) && saveLaf(lafName, DEFAUL_LOOK_FILE_PATH)){
			return true;
		} else{
			return false;
		}
	}
	
	/**
	 * This methode deserialise the default files and return the frameinstance and sets the Look and Feel
	 * 
	 * @return The deserialized DockingFrame, or null if its file cannot be read.
	 */
	public DockingFrame load(){
		return load(DEFAUL_TFRAME_FILE_PATH, DEFAUL_LOOK_FILE_PATH);
	}
	
	
	/**
	 * Saves the workplace DockingFrame and the LookAndFeelName to a file.
	 * 
	 * @param frame The Docking Frame which will be serialzed.
	 * @param frameFilePath the file where to save
	 * @param lafName The Name of the Look and Feel to save.
	 * @param lafFilePath the file where to save
	 * @return True if both files were saved successfully.
	 */
	public boolean save(final DockingFrame frame, final String frameFilePath, final LookAndFeelNames lafName, final String lafFilePath){
		// Same short-circuit as the default save: a failed frame write skips the look and feel
		// file.
		if(saveFrame(frame, frameFilePath) && saveLaf(lafName, lafFilePath)){
			return true;
		} else{
			return false;
		}
	}
	
	
	/**
	 * This methode deserialise the given files and return the frameinstance and sets the Look and Feel
	 * 
	 * @return The deserialized DockingFrame, or null if its file cannot be read.
	 */
	public DockingFrame load(final String frameFilePath, final String lafFilePath){
		// The look and feel is applied before any frame component is deserialized; with none saved
		// the current one stays.
		LookAndFeelNames lafName = getInstance().loadLaf(lafFilePath);
		if (lafName != null) {
			LookAndFeelFactory.setLaF(lafName);
		}
		return loadFrame(frameFilePath);
	}
	
	/**
	 * Saves the workplace DockingFrame to a file.
	 * 
	 * @param frame The Docking Frame which will be serialzed.
	 * @param filePath The name of the file where to serilase the frame
	 * @return True if the frame was saved successfully.
	 */
	private boolean saveFrame(final DockingFrame frame, final String filePath){
		
		/*Saving the Frame*/
		File f = new File(filePath);
		// setWritable returns false for a file that does not exist yet; the output stream below
		// creates it.
		f.setWritable(true);
		
		/*Serialise the docking frame*/
		// FileOutputStream truncates an existing file, so a successful save replaces the earlier
		// layout completely. Both streams are closed however the write ends.
		try (FileOutputStream out = new FileOutputStream(f);
				ObjectOutputStream oos = new ObjectOutputStream(out)) {
			// Writes the whole component tree; a non-serializable member raises
			// NotSerializableException, an IOException, so the save returns false.
			oos.writeObject(frame);
			oos.flush();
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			// The half-written file is no layout.
			f.delete();
			return false;
		}
	}
	
	
	/**
	 * Saves the LookAndFeelName to a file.
	 * 
	 * @param lafName The Name of the Look and Feel to save.
	 * @return True if the name was saved successfully.
	 */
	private boolean saveLaf(final LookAndFeelNames lafName, final String filePath){
		
		/*Saving the look and feel name*/
		File f = new File(filePath);
		f.setWritable(true);
		
		/*Serialise the look and feel name*/
		ObjectOutputStream oos;
		try {
			oos = new ObjectOutputStream(new FileOutputStream(f));
			// The enum is written by name, so the file stays readable as long as that constant
			// exists.
			oos.writeObject(lafName);
			oos.flush();
			oos.close();
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Reads the saved Look and Feel from the file system and return it as an LookAndFeelNames.value().
	 * @param filePath the path to load from
	 * @return The deserializes LookAndFeelName
	 */
	private LookAndFeelNames loadLaf(final String filePath){
		// Any failure below leaves input null, so null is returned instead of an exception.
		Object input = null;
		
		File f = new File(filePath);
		f.setReadable(true);
		try (FileInputStream in = new FileInputStream(f);
				ObjectInputStream ois = new ObjectInputStream(in)) {
			input = ois.readObject();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		
		// A file holding another type makes this cast throw ClassCastException.
		return (LookAndFeelNames) input;
		
	}
	
	/**
	 * Deserialises the DockingFrame object with all its components and reconnects them.
	 * 
	 * @param filePath the path to load from
	 * @return The deserialized and connected frame instance, or null if the file cannot be read
	 */
	private DockingFrame loadFrame(final String filePath){
		
		// Read failures are printed and leave input null.
		Object input = null;

		File f = new File(filePath);
		f.setReadable(true);
		try (FileInputStream in = new FileInputStream(f);
				ObjectInputStream ois = new ObjectInputStream(in)) {
			input = ois.readObject();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		
		// A file that could not be read gives no frame.
		if (input == null) {
			return null;
		}
		// Deserialization restores fields only; the steps below reconnect the glass pane, docker
		// engines and Persistent panels.
		DockingFrame ret = (DockingFrame) input;
		ret.getGlassPane().initialize();
		
		/*The content panes has to be initialise with a correct dockerengine*/
		ArrayList<Component> cmp = SrcpUtil.getAllComponents(ret.getContentPane());
		// One engine is shared by the frame and every EmbededEngine in the content pane.
		DockerEngine engine = new DockerEngine(ret);
		ret.setDockerEngine(engine);
		// Only the content pane is walked, and the list is collected once, so components added by
		// an initialize call are not visited.
		for(Component c : cmp){
			/*Setting the new created docker engine*/
			if (c instanceof EmbededEngine){
				((EmbededEngine) c).setDockerEngine(engine);
			}
			/*Setting the new created persisted element*/
			if (c instanceof Persistent){
			((Persistent)c).initialize();	
			}
		}
		
		return ret;
	}
}
