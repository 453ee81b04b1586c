// Stand-in for the Polyv live SDK (com.pelrinex.socket.event.redpack.PLVRedPaperEvent): a red-envelope
// event of the live room's chat socket, which the stand-in never receives.
package com.pelrinex.socket.event.redpack;

public class PLVRedPaperEvent {
}
