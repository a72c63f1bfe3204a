/*
 * Wraps one HostPatchData under a field named host, which only the constructor sets.
 */
package sg.obsatix.dineinn.models;

public class HostPatchDataHolder {

    private HostPatchData host;

    public HostPatchDataHolder(HostPatchData host) {
        this.host = host;
    }
}
