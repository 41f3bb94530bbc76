package activities

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** Written from its caller (ForceUpdateActivity): an activity that names the root view of its content. */
abstract class BaseActivity : AppCompatActivity() {

    abstract val rootView: View
}
