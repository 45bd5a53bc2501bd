package unnamed;

/**
 * Ends a UDP association when its control connection ends.
 */
class AssociationEndTask implements Runnable {

	final UdpAssociation association;

	AssociationEndTask(UdpAssociation association) {
		this.association = association;
	}

	@Override
	public void run() {
		association.awaitEnd();
	}
}
