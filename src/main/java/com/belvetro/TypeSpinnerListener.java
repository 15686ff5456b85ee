/*
 * Maps the login type spinner's position to the owner's defaultKind code, which is not the
 * position itself.
 */
package com.belvetro;

import android.view.View;
import android.widget.AdapterView;

/** Type spinner: index -> defaultKind. */
class TypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    final LoginActivityBackUp owner;

    TypeSpinnerListener(LoginActivityBackUp owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The mapping is 0 to 2, 1 to 1, 2 to 3 and 3 to 4, so for example choosing the first
        // entry sets defaultKind to 2.
        switch (position) {
            case 0:
                owner.defaultKind = 2;
                break;
            case 1:
                owner.defaultKind = 1;
                break;
            case 2:
                owner.defaultKind = 3;
                break;
            case 3:
                owner.defaultKind = 4;
                break;
            // Positions beyond 3 leave defaultKind unchanged, as does onNothingSelected.
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
