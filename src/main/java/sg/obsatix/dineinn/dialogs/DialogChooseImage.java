/*
 * Offers gallery, camera and, optionally, delete for an image. Each button dismisses the dialog
 * and then calls the caller's PopupCallback with a fixed popup id as the request code. The
 * caller's processID and imageID travel in the two sub-request slots, and the object arguments are
 * null. allowToRemoveImage picks between two Button-based layouts and decides whether the delete
 * button is wired. The class's own popUpCallback does nothing.
 */
package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.utils.Constants;

/**
 * Asks the user to decide whether they want to pick an image from their library or shoot an
 * image using the camera, and optionally to delete the current image.
 * Differs from DialogChooseImage2.java in its layouts, which use Button widgets.
 */
public class DialogChooseImage extends Dialog implements PopupCallback{

	/**
	 * Receives every choice. It is set once in the constructor and is public, so callers can
	 * replace it before a tap.
	 */
	public PopupCallback popupCallback;
	
	public DialogChooseImage(Context context, final int processID,
			PopupCallback popupCallback, final int imageID, boolean allowToRemoveImage) {
		super(context);
		this.popupCallback = popupCallback;
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Only the delete variant of the layout is expected to contain btnDelete.
		if (allowToRemoveImage == true) {
			setContentView(R.layout.dialog_choose_delete_image);
		} else {
			setContentView(R.layout.dialog_choose_image);
		}
		setCancelable(true);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Spans the full width but only as tall as its content.
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		Button btnPickGallery = (Button) findViewById(R.id.btnPhotoLibrary);
		Button btnTakePhoto = (Button) findViewById(R.id.btnTakePhoto);
		if (allowToRemoveImage == true) {
			// Looked up only when the delete layout was set. findViewById returns null for an id
			// the current layout lacks.
			Button btnDelete = (Button) findViewById(R.id.btnDelete);
			btnDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The dialog closes before the callback runs, so the callback sees it already
					// dismissed.
					dismiss();
					// For example, processID 5 and imageID 2 give popUpCallback(null,
					// ID_POPUP_DELETE_PHOTO, null, 5, 2).
					popupCallback.popUpCallback(null, Constants.ID_POPUP_DELETE_PHOTO, 
							null, processID, imageID);
				}
			});
		}
		btnPickGallery.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				popupCallback.popUpCallback(null, Constants.ID_POPUP_CHOSE_PHOTO_LIBRARY, 
						null, processID, imageID);
			}
		});
		btnTakePhoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				popupCallback.popUpCallback(null, Constants.ID_POPUP_TAKE_PHOTO_OR_VIDEO, 
						null, processID, imageID);
			}
		});
	}
	/**
	 * Empty body, so calling this on the dialog has no effect.
	 */
	@Override
	public void popUpCallback(Object object, int requestCode, 
			Object subObject, int subRequestCode, int subRequestCode2) {
		
	}
}
