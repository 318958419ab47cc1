package smart.download.video.gif.forpinterest;

/** Named only as a field type in mbfileman: nothing uses a member. */
public class frm_loader {
}
