package cameracore;

import androidx.lifecycle.B_2;

public class LiveSource implements B_2 {
}
