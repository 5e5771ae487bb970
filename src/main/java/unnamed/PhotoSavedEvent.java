package unnamed;

/**
 * Posted by CameraActivity once an intruder photo has been written to the intruder folder.
 */
public class PhotoSavedEvent {
}
